/*
 * A read-only list view over loaded items framed by null placeholders before and after them. Its
 * size is the item count plus both placeholder counts, and get maps each index into one of those
 * three zones.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemSnapshotList extends kotlin.collections.g {
    public final int placeholdersBefore;
    public final int placeholdersAfter;
    public final ArrayList items;

    public ItemSnapshotList(ArrayList items, int placeholdersBefore, int placeholdersAfter) {
        super(0);
        this.placeholdersBefore = placeholdersBefore;
        this.placeholdersAfter = placeholdersAfter;
        this.items = items;
    }

    @Override
    public final int getSize() {
        // Example: 3 items with 2 placeholders before and 1 after give a size of 6.
        return this.items.size() + this.placeholdersBefore + this.placeholdersAfter;
    }

    @Override
    public final Object get(int index) {
        int placeholdersBefore = this.placeholdersBefore;
        if (0 <= index && index < placeholdersBefore) {
            return null;
        } else {
            int index2 = index - this.placeholdersBefore;
            // Example: with 2 placeholders before and 3 items, index 3 maps to items.get(1).
            if (0 <= index2 && index2 < this.items.size()) {
                return this.items.get(index - this.placeholdersBefore);
            } else if (this.placeholdersBefore + this.items.size() <= index && index < this.size()) {
                return null;
            } else {
                // Any other index, negative or at least size, builds a message naming the index
                // and the size and passes it on with the size. null is returned only if that call
                // returns.
                StringBuilder builder = StringFormatter.buildMessage(index, "Illegal attempt to access index ", " in ItemSnapshotList of size ");
                com.adjust.sdk.sig.e.c(this.size(), builder);
                return null;
            }
        }
    }
}
