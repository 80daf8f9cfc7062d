/*
 * Pairs a string id with its ItemState, both fixed once constructed.
 */
package app.item;

import app.state.ItemState;

public class StoredItem {
    public final String id;
    public final ItemState state;

    public StoredItem(String id, ItemState state) {
        this.id = id;
        this.state = state;
    }
}
