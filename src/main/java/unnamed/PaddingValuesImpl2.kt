/*
 * Stores InsetsValues in a state holder and answers intrinsic-size queries straight from them.
 * Each query returns one inset side without using density or layout direction. Equality and
 * hashing rest on different fields.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal class PaddingValuesImpl2(
    insets: InsetsValues,
    private val name: String,
) : IntrinsicSizeMeasurer {
    /**
     * Reads and writes of insets go through this holder's value.
     */
    private val insetsState =
        createStateHolder(value = insets)

    public var insets: InsetsValues
        get() = insetsState.value
        set(value) {
            insetsState.value = value
        }

    /**
     * The mapping is min width to top, min height to left, max width to bottom, and max height to
     * right.
     */
    override fun measureMinWidth(density: Density): Int = insets.top
    override fun measureMinHeight(density: Density, direction: LayoutDirection): Int = insets.left
    override fun measureMaxWidth(density: Density): Int = insets.bottom
    override fun measureMaxHeight(density: Density, direction: LayoutDirection): Int = insets.right

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is PaddingValuesImpl2) {
            return false
        }
        // Only the insets are compared; name plays no part in equality.
        return insets == other.insets
    }

    /**
     * Hashes only the name and ignores the insets.
     */
    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String =
        "$name(" +
            "left=${insets.left}, " +
            "top=${insets.top}, " +
            "right=${insets.right}, " +
            "bottom=${insets.bottom})"
}
