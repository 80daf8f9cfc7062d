/*
 * Base for queued tasks that carry a JSON payload, a set of item IDs and a threshold, which
 * subclasses use to choose which stored items to update.
 */
package app.json.task;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class JsonTask extends QueuedTask {
    public final JSONObject json;
    public final HashSet<String> keys;
    public final double threshold;

    public JsonTask(TaskHolder holder, HashSet<String> IDs, JSONObject json, double threshold) {
        super(holder);

        // Copies the IDs into a new set, so later changes to the caller's set don't change which
        // items this task matches.
        keys = new HashSet<>(IDs);
        this.json = json;
        this.threshold = threshold;
    }
}
