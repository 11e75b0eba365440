/*
 * A read-only view over a PersistentHashMap that acts as the map's entry set when kind is 0 and as
 * its key set otherwise. Both forms report the map's size. Both iterate by walking the trie from
 * its root with an eight-slot path of ArrayEntryIterator instances built with the same kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends kotlin.collections.l implements ReadOnlySet {
    public final int kind;
    public final PersistentHashMap map;

    public MapView(PersistentHashMap map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                Object value;
                // In the entry view, non-entries never match, and a non-null stored value must
                // equal the entry's value.
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry)element;
                Object key = entry.getKey();
                value = this.map.get(key);
                if (value != null) {
                    return value.equals(entry.getValue());
                }
                // A null stored value matches only a null entry value, and only when the key is
                // present, which tells a mapped null from a missing key: {a=null} contains a=null,
                // but {} does not.
                if (entry.getValue() == null) {
                    if (!this.map.containsKey(key)) return false;
                    return true;
                }
                return false;
            default:
                // In the key view, membership is plain key presence in the map.
                return this.map.containsKey(element);
        }
    }

    @Override
    public int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0: {
                // Each of the eight path slots gets a fresh ArrayEntryIterator, built with 0 here
                // and with 1 below to match the view's kind.
                TrieNodePath[] trieNodePath = new TrieNodePath[8];
                int i = 0;
                while (i < 8) {
                    trieNodePath[i] = new ArrayEntryIterator(0);
                    ++i;
                }
                TrieNodeIterator trieNodeIterator = new TrieNodeIterator(this.map.root, trieNodePath);
                return trieNodeIterator;
            }
            default: {
                TrieNodePath[] trieNodePath = new TrieNodePath[8];
                int i = 0;
                while (i < 8) {
                    trieNodePath[i] = new ArrayEntryIterator(1);
                    ++i;
                }
                TrieNodeIterator trieNodeIterator = new TrieNodeIterator(this.map.root, trieNodePath);
                return trieNodeIterator;
            }
        }
    }
}
