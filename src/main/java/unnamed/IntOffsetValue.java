/*
 * Packs two 32-bit ints into one long, with x in the high half and y in the low half. Static
 * methods do arithmetic on raw packed longs. The wrapper class adds only value-based equals,
 * hashCode and toString over the same long.
 */
package unnamed;

public final class IntOffsetValue {
    public final long packed;

    public IntOffsetValue(final long packed) {
        this.packed = packed;
    }

    /**
     * Flag bit 1 keeps the current x and flag bit 2 keeps the current y in place of the passed
     * values. For example, flags 1, x 5, y 7 and current (2, 3) give (2, 7).
     */
    public static long copyComponents(final int x, final int y, final int flags, final long current) {
        final int newX = (flags & 1) != 0 ? (int) (current >> 32) : x;
        final int newY = (flags & 2) != 0 ? (int)(current & 0xFFFFFFFFL) : y;
        // Masking y to 32 bits stops a negative y from sign-extending into the x half.
        return ((long) newX << 32) | ((long) newY & 0xFFFFFFFFL);
    }

    public static final long minus(final long a, final long b) {
        final int xA = (int) (a >> 32);
        final int yA = (int)(a & 0xFFFFFFFFL);
        final int xB = (int) (b >> 32);
        final int yB = (int)(b & 0xFFFFFFFFL);
        // Each half is worked on alone and wraps on int overflow without carrying into the other
        // half. For example, (5, 1) minus (2, 3) gives (3, -2).
        final int resX = xA - xB;
        final int resY = yA - yB;
        return ((long) resX << 32) | ((long) resY & 0xFFFFFFFFL);
    }

    public static final long plus(final long a, final long b) {
        final int xA = (int) (a >> 32);
        final int yA = (int)(a & 0xFFFFFFFFL);
        final int xB = (int) (b >> 32);
        final int yB = (int)(b & 0xFFFFFFFFL);
        final int resX = xA + xB;
        final int resY = yA + yB;
        return ((long) resX << 32) | ((long) resY & 0xFFFFFFFFL);
    }

    /**
     * Comparing the packed longs matches comparing both halves, since the packing is one-to-one.
     */
    public static final boolean equals(final long a, final long b) {
        return a == b;
    }

    public static String toString(long packed) {
        return "(" + (int) (packed >> 32) + ", " + (int) (packed & 0xFFFFFFFFL) + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntOffsetValue) {
            return equals(this.packed, ((IntOffsetValue) other).packed);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return toString(this.packed);
    }
}
