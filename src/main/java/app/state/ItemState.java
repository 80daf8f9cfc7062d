package app.state;

import android.os.Handler;

/**
 * An item's level and status, and the Handler that its events go to.
 */
public class ItemState {
    public double level;
    public int status;
    private final Handler target;

    public ItemState(Handler target) {
        this.target = target;
    }

    public Handler getTarget() {
        return target;
    }
}
