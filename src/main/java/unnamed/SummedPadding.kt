/*
 * Measurer that combines two others. Each min and max width or height query asks both with the
 * same arguments and returns the sum, so min widths of 8 and 12 give 20. It is itself an
 * IntrinsicSizeMeasurer, so sums can nest.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class SummedPadding(
    val first: IntrinsicSizeMeasurer,
    val second: KeyedSizeMeasurer,
) : IntrinsicSizeMeasurer {

    override fun measureMinWidth(go: DensityConverter): Int {
        return first.measureMinWidth(go) + second.measureMinWidth(go)
    }

    override fun measureMinHeight(go: DensityConverter, direction: LayoutDirection): Int {
        return first.measureMinHeight(go, direction) + second.measureMinHeight(go, direction)
    }

    override fun measureMaxWidth(go: DensityConverter): Int {
        return first.measureMaxWidth(go) + second.measureMaxWidth(go)
    }

    override fun measureMaxHeight(go: DensityConverter, direction: LayoutDirection): Int {
        return first.measureMaxHeight(go, direction) + second.measureMaxHeight(go, direction)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherSummedPadding = other as? SummedPadding ?: return false
        return otherSummedPadding.first == first &&
            otherSummedPadding.second == second
    }

    /**
     * Hashes second only by its key while equals compares second itself, which stays consistent as
     * long as equal measurers have equal keys.
     */
    override fun hashCode(): Int {
        val result = first.hashCode()
        return second.key.hashCode() * 31 + result
    }

    override fun toString(): String {
        return "($first + $second)"
    }
}
