/*
 * Orders IndexedItem values by the position their keys get from an IndexResolver. Modes 0 and 1
 * sort by ascending position, and mode 2 and any other mode sort by descending position.
 */
package unnamed;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    public final int mode;
    public final IndexResolver resolver;

    public ValueComparator(IndexResolver resolver, int mode) {
        this.mode = mode;
        this.resolver = resolver;
    }

    @Override
    public final int compare(Object o, Object o1) {
        int mode = this.mode;
        IndexResolver resolver = this.resolver;
        // If item a's key resolves to 3 and item b's to 5, compare(a, b) is negative in modes 0
        // and 1. In mode 2 and the default mode the arguments are swapped, so the result is
        // positive.
        switch (mode) {
            case 0:
                // Boxing to Integer and calling compareTo avoids the overflow that subtracting the
                // two positions could cause.
                return Integer.valueOf(resolver.indexOf(((IndexedItem) o).key))
                        .compareTo(Integer.valueOf(resolver.indexOf(((IndexedItem) o1).key)));
            case 1:
                return Integer.valueOf(resolver.indexOf(((IndexedItem) o).key))
                        .compareTo(Integer.valueOf(resolver.indexOf(((IndexedItem) o1).key)));
            case 2:
                return Integer.valueOf(resolver.indexOf(((IndexedItem) o1).key))
                        .compareTo(Integer.valueOf(resolver.indexOf(((IndexedItem) o).key)));
            default:
                return Integer.valueOf(resolver.indexOf(((IndexedItem) o1).key))
                        .compareTo(Integer.valueOf(resolver.indexOf(((IndexedItem) o).key)));
        }
    }
}
