/*
 * Describes a label cutout; equality and text form are built from the same three properties, and
 * hashing from the same three properties' values.
 */
package unnamed

/**
 * Label cutout settings. Bit 0 of [flags] clears [isAlwaysMinimized]; both alignments start from the
 * same default label alignment.
 */
class Cutout(flags: Int) : CutoutBase() {
    /**
     * Only bit 0 is read: flags 0 or 2 give true, and flags 1 or 3 give false.
     */
    val isAlwaysMinimized: Boolean = (flags and 1) == 0
    val minimizedAlignment: Alignment = LabelAlignments.Default
    val expandedAlignment: Alignment = minimizedAlignment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Cutout) {
            return false
        }
        return isAlwaysMinimized == other.isAlwaysMinimized &&
            minimizedAlignment == other.minimizedAlignment &&
            expandedAlignment == other.expandedAlignment
    }

    override fun hashCode(): Int {
        // The hash is the hash of isAlwaysMinimized times 31, mixed with minimizedAlignment.value
        // through HashCodes.mixFloat with 31, plus the hash of expandedAlignment.value.
        val result = HashCodes.mixFloat(isAlwaysMinimized.hashCode() * 31, minimizedAlignment.value, 31)
        return expandedAlignment.value.hashCode() + result
    }

    override fun toString(): String =
        "Cutout(isAlwaysMinimized=" + isAlwaysMinimized + ", minimizedAlignment=" + minimizedAlignment +
            ", expandedAlignment=" + expandedAlignment + ")"
}
