/*
 * Runs QueuedTasks one after another. enqueue adds a task to the pending deque and starts it at
 * once only when nothing is running; each task's onFinished then sets current to null and calls
 * startNext. The executor has a single thread, so started tasks never run in parallel.
 */
package app.json.task;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskQueue implements QueuedTask.QueueListener {
    public final ArrayDeque<QueuedTask> pending = new ArrayDeque<>();
    public final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);

    public final void enqueue(QueuedTask task) {
        task.queue = this;
        pending.add(task);

        // When a task is already running, the new one waits in pending until that task finishes.
        if (current == null) {
            current = pending.poll();
            if (current != null) current.runOn(executor);
        }
    }

    public final void startNext() {
        current = pending.poll();
        if (current != null) current.runOn(executor);
    }

    /**
     * The running task, or null when idle; it is written by enqueue, startNext and
     * QueuedTask.onFinished.
     */
    public QueuedTask current = null;
}
