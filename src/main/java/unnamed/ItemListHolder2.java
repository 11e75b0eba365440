/*
 * Holds a list for ItemListBase, keeping the caller's ArrayList reference as passed.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListHolder2 extends ItemListBase {
    public final ArrayList items;

    public ItemListHolder2(ArrayList items) {
        this.items = items;
    }
}
