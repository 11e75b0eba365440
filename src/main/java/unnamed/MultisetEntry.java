/*
 * A multiset entry view over a map entry: the key is the element, and the count is the size of the
 * value collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class MultisetEntry extends AbstractMultisetEntry {
    public final Map.Entry entry;

    public MultisetEntry(Map.Entry entry) {
        super(0);
        this.entry = entry;
    }

    @Override
    public final int getCount() {
        // The value must be a Collection; for example, a key mapped to three items counts 3.
        return ((Collection) this.entry.getValue()).size();
    }

    @Override
    public final Object getElement() {
        return this.entry.getKey();
    }
}
