/*
 * Base for AsyncTasks that run one at a time through a TaskQueue. runOn starts the task on the
 * queue's executor, and when the result reaches the UI thread, onFinished clears the queue's
 * current task and starts the next pending one.
 */
package app.json.task;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class QueuedTask extends AsyncTask {
    public final TaskHolder holder;

    public QueueListener queue;

    public QueuedTask(TaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPostExecute(Object o) {
        // The background result is cast to String, so each subclass's doInBackground must return a
        // String or null.
        onFinished((String) o);
    }

    public void onFinished(String results) {
        if (queue != null) {
            // Release the queue and let it start the next pending task
            TaskQueue taskQueue = (TaskQueue) queue;
            taskQueue.current = null;
            taskQueue.startNext();
        }
    }

    public final void runOn(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }

    public interface TaskHolder {
    }

    public interface QueueListener {
    }
}
