package app.registry.event;

import android.os.Handler;
import android.os.Message;

public final class EventSender {
    /**
     * Delivers the event to the target as a Message whose obj is the string.
     */
    public static void send(Handler target, String event) {
        Message.obtain(target, 0, event).sendToTarget();
    }
}
