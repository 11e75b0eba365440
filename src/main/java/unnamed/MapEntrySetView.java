/*
 * Presents the entries of the map returned by map() as a set, with size, emptiness and clearing
 * read from or applied to that map directly. An entry is a member only when its key maps to an
 * equal value, and removals go through the map's key set.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class MapEntrySetView extends SetViewBase {
    public abstract Map map();

    @Override
    public final void clear() {
        map().clear();
    }

    @Override
    public boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Map map = map();
            map.getClass();
            Object value = null;
            try {
                value = map.get(key);
            } catch (ClassCastException | NullPointerException unused) {
            }
            // For a null value the key must really be present, so a null mapping differs from an
            // absent key. A ClassCastException or NullPointerException from get counts as no
            // match.
            if (Objects.equals(value, entry.getValue()) && (value != null || map().containsKey(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return map().isEmpty();
    }

    @Override
    public boolean remove(Object obj) {
        // The key is removed only when the exact entry is present; the same key with another value
        // leaves the map unchanged.
        if (contains(obj) && (obj instanceof Map.Entry)) {
            Map.Entry entry = (Map.Entry) obj;
            return map().keySet().remove(entry.getKey());
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            collection.getClass();
            return com.google.common.collect.n0.e(this, (Collection) collection);
        } catch (UnsupportedOperationException unused) {
            // Fallback removes the entries one at a time and returns true if any removal changed
            // the map.
            Iterator it = collection.iterator();
            boolean z = false;
            while (it.hasNext()) {
                z |= remove(it.next());
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll((Collection) collection);
        } catch (UnsupportedOperationException unused) {
            int size = collection.size();
            // Gathers the keys of matching entries, sized from the collection's size, then keeps
            // only those keys in the map.
            HashSet hashSet = new HashSet(ComposeUiUtils.hashMapCapacity(size));
            for (Object obj : collection) {
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            return map().keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return map().size();
    }
}
