/*
 * Single-field wrapper whose equality, hash and text form all come from alignmentLine.
 */
package unnamed

data class AlignmentLineValue(
    val alignmentLine: CallbackHolder ) {
    override fun hashCode(): Int = alignmentLine.hashCode()

    override fun toString(): String = "Value(alignmentLine=$alignmentLine)"
}
