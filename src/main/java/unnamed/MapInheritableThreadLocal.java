/*
 * Gives each child thread its own shallow HashMap copy of the parent's map, or null, so later
 * changes stay in one thread.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MapInheritableThreadLocal extends InheritableThreadLocal {
    @Override
    public final Object childValue(Object parentValue) {
        Map map = (Map) parentValue;
        if (map == null) {
            return null;
        }
        return new HashMap(map);
    }
}
