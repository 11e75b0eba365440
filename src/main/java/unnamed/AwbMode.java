/*
 * Wraps an int code as a value object whose equality, hash and text depend only on that code, and
 * keeps a fixed list of eight instances.
 */
package unnamed;

import java.util.List;

public final class AwbMode {
    /**
     * Fixed order of the eight codes; equals compares only value, so new AwbMode(5) matches the
     * fourth entry.
     */
    public static final List allModes = kotlin.collections.CollectionsKt.listOf(new AwbMode[]{new AwbMode(0), new AwbMode(1), new AwbMode(6), new AwbMode(5),
            new AwbMode(2), new AwbMode(3), new AwbMode(8), new AwbMode(7)});
    public final int value;

    public AwbMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AwbMode) && this.value == ((AwbMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AwbMode(value=" + this.value + ')';
    }
}
