/*
 * Mutable value record of four int positions and a hardware-source flag, with equals, hashCode and
 * toString all built from the same five fields.
 */
package unnamed;

/**
 * An indicator of what has been modified.
 */
public final class Change {
    /**
     * The beginning indicator before the modification.
     */
    public int preStart;
    /**
     * The end indicator before the modification.
     */
    public int preEnd;
    public int originalStart;
    public int originalEnd;
    /**
     * Whether the change came from a hardware source.
     */
    public boolean isFromHardwareSource;

    public  Change(int preStart, int preEnd, int originalStart, int originalEnd, boolean isFromHardwareSource) {
        this.preStart = preStart;
        this.preEnd = preEnd;
        this.originalStart = originalStart;
        this.originalEnd = originalEnd;
        this.isFromHardwareSource = isFromHardwareSource;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; a null or non-Change argument is rejected before the five
        // fields are compared in declaration order.
        if (this == other) {
            return true;
        } else if (!(other instanceof Change)) {
            return false;
        }

        Change change = (Change)other;
        if (this.preStart != change.preStart) {
            return false;
        } else if (this.preEnd != change.preEnd) {
            return false;
        } else if (this.originalStart != change.originalStart) {
            return false;
        } else if (this.originalEnd != change.originalEnd) {
            return false;
        } else {
            return this.isFromHardwareSource == change.isFromHardwareSource;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from preStart times 31, folds in preEnd, originalStart and originalEnd through
        // the helper with multiplier 31, then adds the flag's hash; because the fields are public
        // and non-final, changing one after the object is placed in a hash-based collection
        // changes its hash.
        int result = Integer.hashCode(this.preStart) * 31;
        int combined = ShapeUtilsKt.hashIntCombine(this.preEnd, result, 31);
        combined = ShapeUtilsKt.hashIntCombine(this.originalStart, combined, 31);
        combined = ShapeUtilsKt.hashIntCombine(this.originalEnd, combined, 31);
        return Boolean.hashCode(this.isFromHardwareSource) + combined;
    }

    @Override
    public final String toString() {
        int preStart = this.preStart;
        int preEnd = this.preEnd;
        int originalStart = this.originalStart;
        int originalEnd = this.originalEnd;
        boolean isFromHardwareSource = this.isFromHardwareSource;
        // For the values 1, 3, 0, 2 and false the labels are passed in the order that spells
        // Change(preStart=1, preEnd=3, originalStart=0, originalEnd=2,
        // isFromHardwareSource=false).
        StringBuilder builder = StringBuilderFactory.beginWithTwoInts(preStart, preEnd, "Change(preStart=", ", preEnd=", ", originalStart=");
        ShapeUtilsKt.appendIntsAndStrings(builder, originalStart, ", originalEnd=", originalEnd, ", isFromHardwareSource=");
        return StringBuilderFactory.appendBooleanAndClose(builder, isFromHardwareSource, ")");
    }
}
