/*
 * Both kinds read items at the given index, discard the result and return null; a non-Number
 * argument throws ClassCastException, and an out-of-range index throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;

public final class IndexedListGetter implements kotlin.jvm.functions.k {
    public final int kind;
    public final List items;

    public IndexedListGetter(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            this.items.get(((Number) obj).intValue());
            return null;
        }
        this.items.get(((Number) obj).intValue());
        return null;
    }
}
