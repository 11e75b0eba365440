/*
 * Holds two ints packed into one long, the first in the high 32 bits and the second in the low 32
 * bits; equality and hashing compare only that long.
 */
package unnamed;

public final class IntPair2 {
    public final long packed;

    public IntPair2(long packed) {
        this.packed = packed;
    }

    // Packs the first value into the high 32 bits and the second into the low 32 bits.
    public static long pack(int first, int second) {
        // Masking stops sign extension of the second value: pack(1, -1) gives 0x1FFFFFFFF, whereas
        // without the mask the OR would yield -1.
        return second & 0xffffffffL | (long) first << 32;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntPair2) {
            long other = ((IntPair2) obj).packed;
            if (this.packed == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        long packed = this.packed;
        // Unpacks both halves back to ints, so the example above prints "(1, -1)".
        sb.append((int) (packed >> 32));
        sb.append(", ");
        sb.append((int) (packed & 0xffffffffL));
        sb.append(')');
        return sb.toString();
    }
}
