/*
 * Provides a live collection view over either a multimap or a plain map. Each query and change
 * goes straight to the backing object, so updates show through in both directions. kind picks the
 * shape: key-value entries of the multimap, its values, or the values of a map. For map values,
 * single and bulk removal first try the iterator-based AbstractCollection versions. If the
 * iterator refuses removal, they fall back to removing the keys whose values match.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class MapCollectionView extends AbstractCollection {
    // 0 = entries of a multimap, 1 = values of a multimap, 2 = values of a map
    public final int kind;
    public final Object source;

    /**
     * The caller picks kind. Only 0 and 1 are treated as multimap views, because every switch
     * casts the source to Map in its default branch.
     */
    public MapCollectionView(ObjectMultimap delegate, int kind) {
        this.kind = kind;
        this.source = delegate;
    }

    public MapCollectionView(Map delegate) {
        this.kind = 2;
        this.source = delegate;
    }

    /**
     * For both multimap kinds, clearing the view empties the whole multimap.
     */
    public final void clear() {
        switch (kind) {
            case 0:
                ((ObjectMultimap) source).clear();
                break;
            case 1:
                ((ObjectMultimap) source).clear();
                break;
            default:
                ((Map) source).clear();
                break;
        }
    }

    public final boolean contains(Object o) {
        boolean z;
        switch (kind) {
            case 0:
                // An object that is not a Map.Entry is never contained. For an entry, its key and
                // value must be present together as a pair.
                z = o instanceof Map.Entry;
                Object obj2 = source;
                if (!z) {
                    z = false;
                } else {
                    Map.Entry entry = (Map.Entry) o;
                    z = ((ObjectMultimap) obj2).containsEntry(entry.getKey(), entry.getValue());
                }
                return z;
            case 1:
                // A value counts as contained if any key maps to it.
                z = ((ObjectMultimap) source).containsValue(o);
                break;
            default:
                z = ((Map) source).containsValue(o);
                break;
        }
        return z;
    }

    /**
     * Only the map-values kind asks the map directly. The others use AbstractCollection.isEmpty,
     * which tests size() == 0.
     */
    public boolean isEmpty() {
        switch (kind) {
            case 2:
                return ((Map) source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ((ObjectMultimap) source).entryIterator();
            case 1:
                return ((ObjectMultimap) source).valueIterator();
            default:
                // Map values are produced by wrapping the map's entry-set iterator.
                return new EntryMappingIterator(((Map) source).entrySet().iterator(), 1);
        }
    }

    public boolean remove(Object o) {
        boolean z;
        switch (kind) {
            case 0:
                boolean z2 = o instanceof Map.Entry;
                Object obj2 = source;
                if (!z2) {
                    z = false;
                } else {
                    Map.Entry entry = (Map.Entry) o;
                    // Removes only the exact key-value pair. A non-entry argument returns false
                    // without touching the multimap.
                    z = ((ObjectMultimap) obj2).remove(entry.getKey(), entry.getValue());
                }
                return z;
            case 2:
                Map map = (Map) source;
                z = false;
                try {
                    // AbstractCollection.remove walks iterator() and calls the iterator's remove,
                    // which throws UnsupportedOperationException when removal is not supported.
                    z = super.remove(o);
                } catch (UnsupportedOperationException unused) {
                    // Fall back to removing the first entry holding this value
                    for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                        if (Objects.equals(o, entry2.getValue())) {
                            // Only the first matching key in iteration order is removed. For
                            // example, {a=1, b=1} minus value 1 leaves one entry. Breaking right
                            // away means the loop never continues iterating after the map has
                            // changed.
                            map.remove(entry2.getKey());
                            z = true;
                            break;
                        }
                    }
                }
                return z;
            default:
                // Multimap values use AbstractCollection.remove, which removes through
                // valueIterator.
                z = super.remove(o);
                break;
        }
        return z;
    }

    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 2:
                Map map = (Map) source;
                try {
                    // A null collection throws NullPointerException here, before any removal
                    // starts.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // The fallback first collects the matching keys, then removes them through
                    // keySet, so the entry set is not changed while it is being iterated. Every
                    // matching key is removed: {a=1, b=2, c=1} minus [1] leaves {b=2}.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(hashSet);
                }
            default:
                return super.removeAll(collection);
        }
    }

    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 2:
                Map map = (Map) source;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // The fallback keeps exactly the keys whose value is in the collection. For
                    // example, {a=1, b=2} retaining [2] leaves {b=2}, and retaining [] empties the
                    // map.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(hashSet);
                }
            default:
                return super.retainAll(collection);
        }
    }

    public final int size() {
        int size;
        switch (kind) {
            case 0:
                // Both multimap kinds report the same multimap size.
                size = ((ObjectMultimap) source).size();
                break;
            case 1:
                size = ((ObjectMultimap) source).size();
                break;
            default:
                size = ((Map) source).size();
                break;
        }
        return size;
    }
}
