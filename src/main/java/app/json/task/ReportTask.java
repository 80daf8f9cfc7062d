/*
 * Queued task that turns its JSON into text in the background. On the UI thread it sends that text
 * to each registered item whose id is in the key set, whose level is below the threshold and whose
 * status is not already 3, and marks each of those items with status 3.
 */
package app.json.task;

import java.util.HashSet;

import org.json.JSONObject;

import app.item.StoredItem;
import app.registry.TaskRegistry;
import app.registry.event.EventSender;
import app.state.ItemState;

public final class ReportTask extends JsonTask {
    public ReportTask(TaskHolder holder, HashSet<String> IDs, JSONObject json, double threshold) {
        super(holder, IDs, json, threshold);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return json.toString();
    }

    @Override
    public final void onFinished(String results) {
        TaskRegistry registry = TaskRegistry.instance;
        if (registry != null) {
            for (StoredItem item : registry.getItems()) {
                if (keys.contains(item.id)) {
                    ItemState state = item.state;
                    // The status check sends the report once per item: with threshold 5.0 and
                    // level 2.0 it sends and sets status 3, and a later report skips that item
                    // until its status changes.
                    if (threshold > state.level && state.status != 3) {
                        state.status = 3;
                        EventSender.send(state.getTarget(), results);
                    }
                }
            }
        }

        // Called last, so the queue moves on only after every matching item is updated.
        super.onFinished(results);
    }
}
