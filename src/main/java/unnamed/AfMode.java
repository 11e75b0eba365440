/*
 * Wraps an int as a value type that is compared and hashed by that int alone, with a shared list
 * holding ready-made instances for the values 0 through 5.
 */
package unnamed;

import java.util.List;

public final class AfMode {
    /**
     * Six entries in index order, so index 3 holds value 3; because equals compares only the int,
     * an AfMode built elsewhere with value 3 still matches that entry.
     */
    public static final List values = kotlin.collections.CollectionsKt.listOf(new AfMode[]{new AfMode(0), new AfMode(1), new AfMode(2), new AfMode(3),
            new AfMode(4), new AfMode(5)});
    public final int value;

    public AfMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof AfMode) && this.value == ((AfMode) o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AfMode(value=" + this.value + ')';
    }
}
