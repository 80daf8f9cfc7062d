/*
 * Queued task that skips a payload equal to the holder's last saved JSON. Otherwise it stores the
 * payload as the new last JSON and returns its text. On the UI thread, a non-empty result is sent
 * to each registered item whose id is in the key set and whose level is below the threshold, and
 * each such item gets status 2.
 */
package app.json.task;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

import app.item.StoredItem;
import app.json.JsonHolder;
import app.registry.TaskRegistry;
import app.registry.event.EventSender;
import app.state.ItemState;
import app.util.JsonUtils;

public final class SaveTask extends JsonTask {
    public SaveTask(TaskHolder holder, HashSet<String> IDs, JSONObject json, double threshold) {
        super(holder, IDs, json, threshold);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (JsonUtils.areEqual(json, ((JsonHolder) holder).lastJson)) {
            // A null result makes onFinished skip the item updates, but the queue is still
            // released.
            return null;
        }

        ((JsonHolder) holder).lastJson = json;
        return json.toString();
    }

    @Override
    public final void onFinished(String results) {
        TaskRegistry registry = TaskRegistry.instance;

        // A duplicate payload gives a null result, so nothing is sent; unlike ReportTask, items
        // are updated again on each new payload whatever their current status.
        if (!TextUtils.isEmpty(results) && registry != null) {
            for (StoredItem item : registry.getItems()) {
                if (keys.contains(item.id)) {
                    ItemState state = item.state;
                    if (threshold > state.level) {
                        state.status = 2;
                        EventSender.send(state.getTarget(), results);
                    }
                }
            }
        }

        super.onFinished(results);
    }
}
