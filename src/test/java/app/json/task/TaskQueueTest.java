/*
 * Tests the task queue with its SaveTask, ReportTask and ResetTask against a registry of three
 * items: each test enqueues tasks, drains the queue's thread and the main looper, then checks
 * which items' Handlers got the JSON string, their status and the holder's last JSON. register
 * rebuilds the static TaskRegistry.instance before every test, so no state carries between tests.
 * Only "low" and "high" are in the id set and their levels are 1 and 5, so "other" shows filtering
 * by id and "high" shows filtering by the threshold of 2.
 */
package app.json.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.item.StoredItem;
import app.json.JsonHolder;
import app.registry.TaskRegistry;
import app.state.ItemState;
import app.util.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {
    private final List<Object> toLow = new ArrayList<>();
    private final List<Object> toHigh = new ArrayList<>();
    private final List<Object> toOther = new ArrayList<>();
    private final ItemState low = state(toLow, 1);
    private final ItemState high = state(toHigh, 5);
    private final HashSet<String> ids = new HashSet<>(Arrays.asList("low", "high"));
    private final JsonHolder holder = new JsonHolder();
    private final TaskQueue queue = new TaskQueue();
    private final JSONObject json = new JSONObject("{\"a\":1}");
    private final JSONObject other = new JSONObject("{\"a\":2}");

    /**
     * The constructor exists to declare throws Exception, because the JSONObject field
     * initializers can throw the checked JSONException.
     */
    public TaskQueueTest() throws Exception {
    }

    @Before
    public void register() {
        TaskRegistry.instance = new TaskRegistry();
        TaskRegistry.instance.getItems().addAll(Arrays.asList(new StoredItem("low", low),
                new StoredItem("high", high), new StoredItem("other", state(toOther, 1))));
    }

    @Test
    public void queuedTasksRunOneAfterAnotherInOrder() throws Exception {
        queue.enqueue(new SaveTask(holder, ids, json, 2));
        queue.enqueue(new ReportTask(holder, ids, other, 2));
        queue.enqueue(new ResetTask(holder));
        queue.enqueue(new SaveTask(holder, ids, json, 2));
        // Four tasks were enqueued but only three are expected to be pending, so one has already
        // left pending to run.
        assertEquals(3, queue.pending.size());

        drain();
        // Trace for low: the save sends {"a":1}, the report sends {"a":2}, the reset clears
        // lastJson, and the second save sends {"a":1} again; high, at level 5, gets nothing.
        assertEquals(Arrays.asList("{\"a\":1}", "{\"a\":2}", "{\"a\":1}"), toLow);
        assertNull(queue.current);
    }

    @Test
    public void saveSendsChangedJsonToItemsBelowThreshold() throws Exception {
        low.status = 3;
        queue.enqueue(new SaveTask(holder, ids, json, 2));
        drain();
        assertEquals(Arrays.asList("{\"a\":1}"), toLow);
        // The save moves low's status from 3 to 2.
        assertEquals(2, low.status);
        assertSame(json, holder.lastJson);
        assertTrue(toHigh.isEmpty() && toOther.isEmpty());

        // A distinct object with the same content counts as unchanged, so toLow stays at one
        // message.
        queue.enqueue(new SaveTask(holder, ids, new JSONObject("{\"a\":1}"), 2));
        drain();
        assertEquals(1, toLow.size());
    }

    @Test
    public void reportSendsOnceToItemsBelowThreshold() throws Exception {
        queue.enqueue(new ReportTask(holder, ids, json, 2));
        queue.enqueue(new ReportTask(holder, ids, json, 2));
        drain();
        assertEquals(Arrays.asList("{\"a\":1}"), toLow);
        // Two identical reports yield one message, and low's status goes from its default 0 to 3.
        assertEquals(3, low.status);
        assertTrue(toHigh.isEmpty() && toOther.isEmpty());
    }

    @Test
    public void resetLetsSameJsonBeSentAgain() throws Exception {
        queue.enqueue(new SaveTask(holder, ids, json, 2));
        queue.enqueue(new ResetTask(holder));
        drain();
        assertNull(holder.lastJson);

        queue.enqueue(new SaveTask(holder, ids, json, 2));
        drain();
        assertEquals(2, toLow.size());
    }

    @Test
    public void tasksFinishWithoutRegistry() throws Exception {
        // With no registry the tasks still finish and the holder still records the JSON, but no
        // Handler receives anything.
        TaskRegistry.instance = null;
        queue.enqueue(new SaveTask(holder, ids, json, 2));
        queue.enqueue(new ReportTask(holder, ids, json, 2));
        drain();
        assertNull(queue.current);
        assertSame(json, holder.lastJson);
        assertTrue(toLow.isEmpty());
    }

    @Test
    public void jsonEqualityIsDeep() throws Exception {
        JSONObject nested = new JSONObject("{\"a\":1,\"b\":{\"c\":[1,{\"d\":true}]}}");
        assertTrue(JsonUtils.areEqual(nested, new JSONObject("{\"b\":{\"c\":[1,{\"d\":true}]},\"a\":1}")));
        assertFalse(JsonUtils.areEqual(nested, new JSONObject("{\"a\":1,\"b\":{\"c\":[1,{\"d\":false}]}}")));
        assertFalse(JsonUtils.areEqual(nested, new JSONObject("{\"a\":1,\"b\":{\"c\":[1]}}")));
        assertFalse(JsonUtils.areEqual(nested, new JSONObject("{\"a\":1}")));
        assertFalse(JsonUtils.areEqual(json, new JSONObject("{\"a\":1,\"e\":2}")));
        assertFalse(JsonUtils.areEqual(json, null));
        assertTrue(JsonUtils.areEqual(null, null));
    }

    private static ItemState state(List<Object> received, double level) {
        // The Handler records msg.obj, the string the event carries, only when the main looper is
        // idled, which is why drain idles it.
        ItemState state = new ItemState(new Handler(Looper.getMainLooper(), msg -> received.add(msg.obj)));
        state.level = level;
        return state;
    }

    /** Lets the queue's thread and the main looper work until every task has finished. */
    private void drain() throws InterruptedException {
        // Polls at most 500 times at 10 ms, about 5 seconds, and stops once the queue has no
        // current task.
        for (int i = 0; i < 500 && queue.current != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle delivers messages posted just before current became null.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
