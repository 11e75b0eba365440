/*
 * Stateless singleton SharedDefaults with no entries: c reports true, d throws on a null name and
 * returns null for any other, and entries and toString both use the empty set.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class EmptyHeaders implements SharedDefaults {
    public static final EmptyHeaders INSTANCE = new EmptyHeaders();

    @Override // unnamed.SharedDefaults
    public final boolean c() {
        return true;
    }

    @Override // unnamed.SharedDefaults
    public final List d(String name) {
        name.getClass();
        return null;
    }

    @Override // unnamed.SharedDefaults
    public final Set entries() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Headers " + EmptySet.INSTANCE;
    }
}
