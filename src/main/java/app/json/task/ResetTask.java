/*
 * Queued task that clears the holder's last saved JSON in the background, so the next SaveTask no
 * longer compares against the earlier payload.
 */
package app.json.task;

import app.json.JsonHolder;

public final class ResetTask extends QueuedTask {
    public ResetTask(TaskHolder holder) {
        super(holder);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        ((JsonHolder) holder).lastJson = null;
        return null;
    }
}
