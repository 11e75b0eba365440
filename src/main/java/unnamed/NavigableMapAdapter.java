/*
 * Provides an entry-set view whose backing map and entry iterator depend on a type code fixed at
 * construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;

public final class NavigableMapAdapter extends MapEntrySetView {
    public final int type;
    public final NavigableMap delegate;

    public NavigableMapAdapter(NavigableMap delegate, int type) {
        super();
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public Map map() {

        // Type 0 expects the delegate to be a SortedMapView and iterates its source's entries; any
        // other code expects a NavigableMapBase and iterates in ascending order, and a mismatched
        // delegate fails with ClassCastException.
        switch (type) {
            case 0: {
                return (SortedMapView) this.delegate;
            }
            default: {
                return (NavigableMapBase) this.delegate;
            }
        }
    }

    @Override
    public Iterator iterator() {

        switch (type) {
            case 0: {
                return ((SortedMapView) delegate).source.entryIterator();
            }
            default: {
                return ((NavigableMapBase) delegate).ascendingIterator();
            }
        }
    }
}
