/*
 * Builds an immutable list multimap from the entries gathered in the inherited map. Entries go in
 * through putEntry or the chaining d override, and buildListMultimap turns the map's entries into
 * the result.
 */
package unnamed;

import com.google.common.collect.ImmutableListMultimap;

import java.util.Map;

public final class ListMultimapBuilder extends com.google.common.collect.g0 {
    @Override
    public final com.google.common.collect.g0 d(Object key, Object value) {
        // Returns this builder rather than the superclass result, so calls chain on this type.
        super.d(key, value);
        return this;
    }

    public final ImmutableListMultimap buildListMultimap() {
        Map map = this.a;
        // An unset inherited map yields an empty multimap.
        if (map == null) {
            return ImmutableListMultimap.of();
        }
        return ImmutableListMultimap.fromMapBuilderEntries(map.entrySet(), null);
    }

    public final void putEntry(Object key, Object value) {
        super.d(key, value);
    }

    public ListMultimapBuilder() {
    }

    public ListMultimapBuilder(int expectedKeys) {
        super(expectedKeys);
    }
}
