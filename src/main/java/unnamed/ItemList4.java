/*
 * Holds a list of items as one ListItemsState implementation.
 */
package unnamed;

import java.util.List;

public final class ItemList4 implements ListItemsState {
    public final List items;
    public ItemList4(List list) {
        this.items = list;
    }
}
