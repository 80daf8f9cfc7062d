package app.registry;

import java.util.ArrayList;
import java.util.List;

import app.item.StoredItem;

/**
 * The items that the tasks send to. Tasks do nothing for items while instance is null.
 */
public class TaskRegistry {
    public static TaskRegistry instance;

    private final List<StoredItem> items = new ArrayList<>();

    public List<StoredItem> getItems() {
        return items;
    }
}
