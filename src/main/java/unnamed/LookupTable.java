/*
 * Holds a mutable hash map of entries for callers to fill and read.
 */
package unnamed;

import java.util.HashMap;

public final class LookupTable {
    public final HashMap entries = new HashMap();
}
