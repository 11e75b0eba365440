/*
 * Immutable holder of four long values, one per corner, with value equality. It has a copy method
 * in which an argument of 16 keeps the current value.
 */
package unnamed;

public final class ColorSet {

    public final long topStart;
    public final long topEnd;
    public final long bottomEnd;
    public final long bottomStart;

    public ColorSet(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    // Bit 0 of the mask keeps the current topStart instead of the given one.
    public static ColorSet copyWithDefaults(ColorSet colorSet, long topStart, long topEnd, int mask) {
        // Only bit 0 of mask is read, and bottomEnd and bottomStart always come from colorSet. For
        // example, mask 1 with topStart 5 keeps colorSet.topStart, and copy still replaces any
        // remaining 16 with the current value.
        return colorSet.copy((mask & 1) != 0 ? colorSet.topStart : topStart, topEnd, colorSet.bottomEnd, colorSet.bottomStart);
    }

    public final ColorSet copy(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        // 16 acts as an unset marker, so 16 itself can never be stored through copy. For example,
        // copy(16, 7, 16, 16) changes only topEnd, to 7.
        long theTopStart = topStart != 16 ? topStart : this.topStart;
        long theTopEnd = topEnd != 16 ? topEnd : this.topEnd;
        long theBottomEnd = bottomEnd != 16 ? bottomEnd : this.bottomEnd;
        long theBottomStart = bottomStart != 16 ? bottomStart : this.bottomStart;

        return new ColorSet(theTopStart, theTopEnd, theBottomEnd, theBottomStart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && other instanceof ColorSet) {
                ColorSet otherSet = (ColorSet) other;
                long otherTopStart = otherSet.topStart;

                // All four fields must match exactly. These are the same four fields that hashCode
                // combines.
                if (this.topStart == otherTopStart && this.topEnd == otherSet.topEnd && this.bottomEnd == otherSet.bottomEnd && this.bottomStart == otherSet.bottomStart) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from topStart's hash times 31, then folds in topEnd and bottomEnd through
        // SharedUtils.hashLong with 31, and finally adds bottomStart's hash.
        int hash = Long.hashCode(this.topStart) * 31;
        hash = SharedUtils.hashLong(this.topEnd, hash, 31);
        hash = SharedUtils.hashLong(this.bottomEnd, hash, 31);
        return hash + Long.hashCode(this.bottomStart);
    }
}
