/*
 * A singleton zl9 with no entries. It always reports itself empty, returns an empty set of entries
 * and gives no list for any name.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class EmptyParameters implements zl9 {

    public static final EmptyParameters EMPTY = new EmptyParameters();

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final List d(String str) {
        // Returns null rather than an empty list, for every name.
        return null;
    }

    @Override
    public final Set entries() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any zl9 that reports isEmpty, whatever its class.
        return (obj instanceof zl9) && ((zl9) obj).isEmpty();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final String toString() {
        return "Parameters " + EmptySet.INSTANCE;
    }
}
