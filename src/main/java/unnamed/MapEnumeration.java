/*
 * Enumerates four maps, one per call, while index stays below 4. In mode 0 each map keys the
 * TagEntry items of the current TagTables.entryGroups row by name; any other mode yields empty
 * maps.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public final class MapEnumeration implements Enumeration
{
    public int index;
    public final int mode;

    public MapEnumeration(int mode)
    {
        this.mode = mode;
    }

    @Override
    public final boolean hasMoreElements()
    {
        switch (this.mode)
        {
            case 0:
                int current = index;
                TagEntry[] entries = TagTables.entries;
                return current < 4;

            default:
                int next = index;
                TagEntry[] entries2 = TagTables.entries;
                return next < 4;
        }
    }

    @Override
    public final Object nextElement()
    {
        switch (this.mode)
        {
            case 0:
                HashMap map = new HashMap<>();
                // If two entries in a group share a name, the later one replaces the earlier.
                for (TagEntry key : TagTables.entryGroups[index])
                {
                    map.put(key.name, key);
                }
                // index advances only after its group is read, so the first call returns group 0.
                index++;
                return map;

            default:
                index++;
                return new HashMap();
        }
    }
}
