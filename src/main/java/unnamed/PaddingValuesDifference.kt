/*
 * Subtracts one IntrinsicSizeMeasurer from another. Each of the four measurements queries both
 * operands with the same density, and the same direction where one applies. Equality and hashing
 * follow the ordered pair, so differences of equal operands compare equal, while swapped operands
 * do not.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Difference of two intrinsic size measurer values.
 *
 * Negative results are clipped at 0.
 */
class PaddingValuesDifference(
    val minuend: IntrinsicSizeMeasurer,
    val subtrahend: IntrinsicSizeMeasurer
) : IntrinsicSizeMeasurer {

    override fun measureMinWidth(density: Density): Int {
        // For example, 40 minus 16 gives 24, while 10 minus 16 gives -6 and is returned as 0.
        val diff = minuend.measureMinWidth(density) - subtrahend.measureMinWidth(density)
        return if (diff < 0) 0 else diff
    }

    override fun measureMinHeight(density: Density, direction: LayoutDirection): Int {
        val diff =
            minuend.measureMinHeight(density, direction) - subtrahend.measureMinHeight(density, direction)
        return if (diff < 0) 0 else diff
    }

    override fun measureMaxWidth(density: Density): Int {
        val diff = minuend.measureMaxWidth(density) - subtrahend.measureMaxWidth(density)
        return if (diff < 0) 0 else diff
    }

    override fun measureMaxHeight(density: Density, direction: LayoutDirection): Int {
        val diff =
            minuend.measureMaxHeight(density, direction) - subtrahend.measureMaxHeight(density, direction)
        return if (diff < 0) 0 else diff
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingValuesDifference) return false
        return other.minuend == minuend && other.subtrahend == subtrahend
    }

    override fun hashCode(): Int {
        // Weighting minuend by 31 makes the hash depend on operand order, matching equals.
        return subtrahend.hashCode() + minuend.hashCode() * 31
    }

    override fun toString(): String {
        return "($minuend - $subtrahend)"
    }
}
