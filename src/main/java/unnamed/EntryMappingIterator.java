/*
 * Maps each element from a delegate iterator of Map.Entry objects. Mode 0 yields the key, mode 1
 * yields the value, and any other mode yields the entry wrapped in a MultisetEntry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryMappingIterator extends TransformingIterator {
    /**
     * The mode is fixed at construction. In every mode the elements must be Map.Entry, or the cast
     * in transform throws ClassCastException.
     */
    public final int mode;

    public EntryMappingIterator(Iterator delegate, int mode) {
        super(delegate);
        this.mode = mode;
    }

    @Override
    public final Object transform(Object element) {
        switch (mode) {
            case 0:
                // Extract key from Map.Entry
                return ((Map.Entry<?, ?>) element).getKey();

            case 1:
                // Extract value from Map.Entry
                return ((Map.Entry<?, ?>) element).getValue();

            default:
                // Wrap Map.Entry in MultisetEntry
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) element;
                return new MultisetEntry(entry);
        }
    }
}
