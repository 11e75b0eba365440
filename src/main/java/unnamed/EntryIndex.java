/*
 * Groups index entries by group key, with each group kept as a TreeMap sorted by entry key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.TreeMap;

public final class EntryIndex {
    public final LinkedHashMap cache;

    /**
     * Mode 1 gives an insertion-ordered cache. Any other mode gives an access-ordered one, where
     * each get, including the one in addEntry, moves that group to the end of the iteration order.
     */
    public EntryIndex(int mode) {
        switch (mode) {
            case 1:
                cache = new LinkedHashMap<>();
                return;
            default:
                // Access-ordered map
                cache = new LinkedHashMap<>(0, 0.75F, true);
                return;
        }
    }

    public void addEntry( IndexEntry indexEntry) {
        IndexEntry entry = indexEntry;
        int entryKey = entry.entryKey;
        int groupKey = entry.groupKey;
        // Group and entry keys are boxed to Integer, and a missing group is created empty before
        // the entry is inserted.
        TreeMap map = (TreeMap) this.cache.get(groupKey);
        if (map == null) {
            map = new TreeMap();
            this.cache.put(groupKey, map);
        }
        TreeMap treeMap = map;
        // An existing entry with the same key is replaced
        if (treeMap.containsKey(entryKey)) {
            Objects.toString(treeMap.get(Integer.valueOf(entryKey)));
            entry.toString();
        }
        treeMap.put(Integer.valueOf(entryKey), entry);
    }
}
