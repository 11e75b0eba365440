/*
 * Presents the keys of a NavigableMap as a NavigableSet by forwarding each navigation call to the
 * map held by MapKeySet. The constructor accepts any Map, but every method casts it to
 * NavigableMap, so a map of another type fails with ClassCastException on first use rather than at
 * construction. headSet, tailSet, subSet and descendingSet return the map's own key-set views, so
 * they reflect later changes to the map.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

public final class NavigableMapKeySet extends MapKeySet implements NavigableSet, SortedSet {
    public NavigableMapKeySet(Map map) {
        super(map);
    }

    @Override
    public final Object ceiling(Object o) {
        return ((NavigableMap) map).ceilingKey(o);
    }

    @Override
    public final Comparator comparator() {
        return ((NavigableMap) map).comparator();
    }

    @Override
    public final Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return ((NavigableMap) map).descendingKeySet();
    }

    @Override
    public final Object floor(Object o) {
        return ((NavigableMap) map).floorKey(o);
    }

    @Override
    public final SortedSet headSet(Object o) {
        // The single-argument forms fix the bounds as SortedSet requires: headSet excludes the
        // bound, tailSet includes it, and subSet includes the lower bound and excludes the upper.
        // For keys 1, 2, 3, headSet(2) is {1} and tailSet(2) is {2, 3}.
        return headSet(o, false);
    }

    @Override
    public final NavigableSet headSet(Object o, boolean inclusive) {
        return ((NavigableMap) map).headMap(o, inclusive).navigableKeySet();
    }

    @Override
    public final Object higher(Object o) {
        return ((NavigableMap) map).higherKey(o);
    }

    @Override
    public final Object lower(Object o) {
        return ((NavigableMap) map).lowerKey(o);
    }

    @Override
    public final Object pollFirst() {
        // Removes the first mapping from the backing map and returns its key through getKeyOrNull,
        // since pollFirstEntry yields null on an empty map.
        return ComposeUiUtils.getKeyOrNull(((NavigableMap) map).pollFirstEntry());
    }

    @Override
    public final Object pollLast() {
        return ComposeUiUtils.getKeyOrNull(((NavigableMap) map).pollLastEntry());
    }

    @Override
    public final SortedSet subSet(Object o, Object o2) {
        return subSet(o, true, o2, false);
    }

    @Override
    public final NavigableSet subSet(Object o, boolean z, Object o2, boolean z2) {
        return ((NavigableMap) map).subMap(o, z, o2, z2).navigableKeySet();
    }

    @Override
    public final SortedSet tailSet(Object o) {
        return tailSet(o, true);
    }

    @Override
    public final NavigableSet tailSet(Object o, boolean z) {
        return ((NavigableMap) map).tailMap(o, z).navigableKeySet();
    }

    @Override
    public final Object first() {
        // Unlike the poll methods, first and last throw NoSuchElementException on an empty map, as
        // firstKey and lastKey do.
        return ((NavigableMap) map).firstKey();
    }

    @Override
    public final Object last() {
        return ((NavigableMap) map).lastKey();
    }

    @Override
    public final Map getBackingMap() {
        return (NavigableMap) map;
    }
}
