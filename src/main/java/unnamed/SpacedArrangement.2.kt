package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max
import kotlin.math.min

/**
 * Places items with fixed spacing, optionally mirrored for right-to-left layouts, and then shifts
 * them by the alignment.
 */
class SpacedArrangement(
    private val spacing: Float,
    private val reverseIfRtl: Boolean,
    private val alignment: SpacedAlignment?
) : ArrangementBase, VerticalArrangementBase {

    override fun getDefaultScale(): Float = spacing

    override fun arrangeWithDirection(
        density: Density,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        positions: IntArray
    ) {
        // With nothing to place, positions are left untouched.
        if (sizes.isEmpty()) return

        val pixelSpacing = density.roundToPx(spacing)
        val shouldReverse = reverseIfRtl && layoutDirection == LayoutDirection.Rtl

        val availableSpace: Int

        if (shouldReverse) {
            // Items are placed from the end towards the start.
            var current = totalSize
            var gapAfter = 0
            for (index in sizes.indices) {
                positions[index] = max(0, current - sizes[index])
                gapAfter = min(pixelSpacing, positions[index])
                current = positions[index] - gapAfter
            }
            // The trailing gap is added back, because no item follows it, to give the free space
            // at the start.
            availableSpace = current + gapAfter
        } else {
            var used = 0
            var gapAfter = 0
            for (index in sizes.indices) {
                val size = sizes[index]
                // Clamping keeps each item inside totalSize; for example, totalSize 100, sizes 40
                // and 40, and spacing 10 give positions 0 and 50.
                positions[index] = min(used, totalSize - size)
                gapAfter = min(pixelSpacing, totalSize - positions[index] - size)
                used = positions[index] + size + gapAfter
            }
            // The last gap is excluded: with the example above, used is 100, so the free space is
            // 100 - 90 = 10.
            availableSpace = totalSize - (used - gapAfter)
        }

        // Without an alignment or any free space, items stay packed at the start.
        if (alignment == null || availableSpace <= 0) return
        val offset = alignment.arrangeValue(availableSpace, layoutDirection)
        // In reverse order the items sit at the end, so the shift is measured back from there.
        val adjustment = if (shouldReverse) offset - availableSpace else offset
        if (adjustment != 0) {
            for (index in positions.indices) {
                positions[index] += adjustment
            }
        }
    }

    override fun arrange(density: Density, totalSize: Int, sizes: IntArray, positions: IntArray) {
        arrangeWithDirection(density, totalSize, sizes, LayoutDirection.Ltr, positions)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacedArrangement) return false
        // Spacing is compared with the dp-aware equality rather than raw float equality.
        return spacing.dpEquals(other.spacing) && reverseIfRtl == other.reverseIfRtl && alignment == other.alignment
    }

    override fun hashCode(): Int {
        var result = spacing.hashCode()
        result = 31 * result + reverseIfRtl.hashCode()
        return 31 * result + (alignment?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The "Absolute" prefix marks the variant that does not mirror for right-to-left layouts.
        val prefix = if (reverseIfRtl) "" else "Absolute"
        return "${prefix}Arrangement#spacedAligned(${spacing.format()}, $alignment)"
    }
}
