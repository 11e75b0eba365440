package unnamed;

import java.util.Set;

/**
 * A key with a set of strings that belongs to this snapshot alone (StringSetSnapshot.copy builds it
 * from a fresh set).
 */
public final class FrozenStringSetSnapshot {
    public final String key;
    public final Set values;

    public FrozenStringSetSnapshot(String key, Set values) {
        this.key = key;
        this.values = values;
    }
}
