/*
 * Pairs a key with a set of values; copy passes the values through CollectionsKt.toSet and wraps
 * the result with the key in a FrozenStringSetSnapshot.
 */
package unnamed;

import java.util.Set;

public final class StringSetSnapshot {
    public final String key;
    public final Set values;

    public StringSetSnapshot(String key, Set set) {
        this.key = key;
        this.values = set;
    }

    public final FrozenStringSetSnapshot copy() {
        Set set = kotlin.collections.CollectionsKt.toSet((Iterable) this.values);
        return new FrozenStringSetSnapshot(this.key, set);
    }
}
