/*
 * Adapts a Headers2 to SharedDefaults: it declares case-insensitive lookup, turns an empty value
 * list into null, and exposes entries from toMultimap.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class MultiMapSource implements SharedDefaults {
    public final Headers2 map;

    public MultiMapSource(Headers2 map) {
        this.map = map;
    }

    @Override
    public final boolean isCaseInsensitive() {
        return true;
    }

    @Override
    public final List getAll(String key) {
        key.getClass();
        List values = map.values(key);
        return values.isEmpty() ? null : values;
    }

    @Override
    public final Set entries() {
        return map.toMultimap().entrySet();
    }
}
