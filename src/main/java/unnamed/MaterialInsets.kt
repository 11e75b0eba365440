/*
 * Reports a minimum width taken from the float value reached through insetsSource, and zero for
 * every other intrinsic measure. Equality and hashing go by insetsSource alone.
 */
package unnamed

import androidx.compose.material3.u
import androidx.compose.ui.unit.LayoutDirection

internal class MaterialInsets(val insetsSource: u) : IntrinsicSizeMeasurer {
    override fun measureMinWidth(density: DensityConverter): Int {
        val floatValue = insetsSource.d.f.floatValue
        // NaN gives 0. Other values truncate toward zero and are clamped at 0, so 12.9 gives 12
        // and -3.7 gives 0.
        return if (floatValue.isNaN()) 0 else floatValue.toInt().coerceAtLeast(0)
    }

    override fun measureMinHeight(density: DensityConverter, direction: LayoutDirection): Int =
        0

    override fun measureMaxWidth(density: DensityConverter): Int =
        0

    override fun measureMaxHeight(density: DensityConverter, direction: LayoutDirection): Int =
        0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaterialInsets) return false
        return insetsSource == other.insetsSource
    }

    override fun hashCode(): Int = insetsSource.hashCode()
}
