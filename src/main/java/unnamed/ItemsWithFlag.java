/*
 * Holds a list of items and a hasMore flag, both set once at construction.
 */
package unnamed;

import java.util.List;

public final class ItemsWithFlag {
    public final List items;
    public final boolean hasMore;

    public ItemsWithFlag(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
