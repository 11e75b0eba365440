/*
 * Wraps a long that packs two ints, one in the high 32 bits and one in the low 32 bits, with
 * static helpers that read the halves without allocating a TextRange. isCollapsed tests for equal
 * halves, getMin and getMax order them, and getReversed is true when the high half exceeds the
 * low. Equality and hashing use the whole packed long.
 */
package unnamed;

public final class TextRange {
    public static final int $stable;
    public static final long Zero;
    public final long packedRange;

    static {
        $stable = 0;
        Zero = UiRoomHelpers.createTextRange(0, 0);
    }

    public TextRange(long j) {
        this.packedRange = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final boolean isCollapsed(long j) {
        return ((int) (j >> 32)) == ((int) (j & 4294967295L));
    }

    public static final int getMax(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getMin(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    /**
     * For example, high 5 and low 2 is reversed, with getMin giving 2 and getMax giving 5.
     */
    public static final boolean getReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    public static String formatRange(long j) {
        return HashUtils.format((int) (j >> 32), (int) (j & 4294967295L), "TextRange(", ", ", ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextRange) && this.packedRange == ((TextRange) obj).packedRange;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedRange);
    }

    @Override
    public final String toString() {
        return formatRange(this.packedRange);
    }
}
