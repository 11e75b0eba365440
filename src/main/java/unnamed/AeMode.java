/*
 * Wraps a single int as a value object whose equality, hash code and string form all come from
 * that int. It also offers a fixed list of the instances for 0 through 6.
 */
package unnamed;

import java.util.List;

public final class AeMode {
    /**
     * The list holds fresh instances, so lookups rely on value equality rather than identity. For
     * example, new AeMode(3) equals its list entry.
     */
    public static final List ALL_MODES = kotlin.collections.CollectionsKt.listOf(new AeMode[]{new AeMode(0), new AeMode(1), new AeMode(2), new AeMode(3),
            new AeMode(4), new AeMode(5), new AeMode(6)});
    public final int value;

    public AeMode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        label22: {
            if (other instanceof AeMode) {
                int otherValue = ((AeMode)other).value;
                if (this.value == otherValue) {
                    result = true;
                    break label22;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "AeMode(value=" + this.value + ')';
    }
}
