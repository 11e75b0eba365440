/*
 * Presents a backing map-like object as a set of Map.Entry values. A type code fixed at
 * construction chooses the cast and the iterator. Codes 0 to 4 each name one backing class, and
 * any other code falls to IndexedEntryMap. Only type 3 handles add, clear and remove itself. The
 * other types inherit AbstractSet behavior: add throws UnsupportedOperationException, and clear
 * and remove go through the iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.protobuf.f0;
import kotlin.reflect.jvm.internal.impl.protobuf.k0;

// Entry-set view shared by several map types; the type selects how the backing map is read
public final class MapViewSet extends AbstractSet {

    public final int type;
    public final Object backing;

    public MapViewSet(Object input, int type) {
        super();
        this.type = type;
        this.backing = input;
    }

    @Override
    public boolean add(Object object) {
        switch (this.type) {
            case 3:
                Map.Entry entry = (Map.Entry) object;
                // An entry already present with an equal value is not added again, and add returns
                // false. Keys must be Comparable, or the cast below throws ClassCastException.
                if (contains(entry)) {
                    return false;
                }
                ((f0) this.backing).e((Comparable) entry.getKey(), entry.getValue());
                return true;
            default:
                return super.add(object);
        }
    }

    @Override
    public void clear() {
        switch (this.type) {
            case 3:
                ((f0) this.backing).clear();
                break;
            default:
                super.clear();
                break;
        }
    }

    @Override
    public boolean contains(Object name) {
        int found;
        switch (this.type) {
            case 1:
                Map.Entry entry = (Map.Entry) name;
                Object stored1 = ((IndexedKeyMap) this.backing).get(entry.getKey());
                // Looks up the key and compares values with null-aware equality. As a result, a
                // key missing from the map still matches an entry whose value is null.
                found = (stored1 == entry.getValue() || (stored1 != null && stored1.equals(entry.getValue()))) ? 1 : 0;
                break;
            case 2:
                Map.Entry entry2 = (Map.Entry) name;
                Object stored2 = ((IndexedValueMap) this.backing).get(entry2.getKey());
                found = (stored2 == entry2.getValue() || (stored2 != null && stored2.equals(entry2.getValue()))) ? 1 : 0;
                break;
            case 3:
                Map.Entry entry3 = (Map.Entry) name;
                Object obj = ((f0) this.backing).get(entry3.getKey());
                Object value = entry3.getValue();
                if (obj != value && (obj == null || !obj.equals(value))) {
                    found = 0;
                } else {
                    found = 1;
                }
                break;
            default:
                // Type 0, type 4 and any code other than 1, 2, 3 and 5 have no lookup here. They
                // fall back to a linear scan through the iterator.
                return super.contains(name);
            case 5:
                Map.Entry entry4 = (Map.Entry) name;
                Object stored5 = ((IndexedEntryMap) this.backing).get(entry4.getKey());
                found = (stored5 == entry4.getValue() || (stored5 != null && stored5.equals(entry4.getValue()))) ? 1 : 0;
                break;
        }
        return found != 0;
    }

    @Override
    public final Iterator iterator() {
        switch (this.type) {
            case 0:
                return new MapEntryIterator3((CompactArrayMap) this.backing);
            case 1:
                IndexedKeyMap keyMap = (IndexedKeyMap) this.backing;
                return new IndexedMapIterator(keyMap, 0);
            case 2:
                IndexedValueMap valueMap = (IndexedValueMap) this.backing;
                return new IndexedMapIterator(valueMap, 1);
            case 3:
                return new k0((f0) this.backing);
            case 4:
                // Type 4 iterates over this set itself rather than casting the backing object.
                return new IndexedSetIterator(this, 0);
            default:
                IndexedEntryMap entryMap = (IndexedEntryMap) this.backing;
                return new IndexedMapIterator(entryMap, 3);
        }
    }

    @Override
    public boolean remove(Object object) {
        switch (this.type) {
            case 3:
                Map.Entry entry = (Map.Entry) object;
                // Removes by key only after contains confirms that both key and value match, so an
                // entry with a different stored value leaves the map unchanged.
                if (!contains(entry)) {
                    return false;
                }
                ((f0) this.backing).remove(entry.getKey());
                return true;
            default:
                return super.remove(object);
        }
    }

    @Override
    public final int size() {
        switch (this.type) {
            case 0:
                return ((CompactArrayMap) this.backing).size;
            case 1:
                return ((IndexedKeyMap) this.backing).size;
            case 2:
                return ((IndexedValueMap) this.backing).size;
            case 3:
                return ((f0) this.backing).size();
            case 4:
                // Type 4 reports the count field of a MergedFieldIndex backing object.
                return ((MergedFieldIndex) this.backing).count;
            default:
                return ((IndexedEntryMap) this.backing).size;
        }
    }
}
