/*
 * Computes where a menu of layoutSize goes inside an area of anchorBounds size. calculateOffset
 * tries the horizontal and vertical candidates from ErrorHandler2.DROPDOWN_ANCHOR in order and
 * keeps the first that fits; if none fits, it centers or clamps the menu. It returns x and y
 * packed into one Long. Each call also writes into positionState where the anchor rectangle
 * overlaps the menu, as fractions of the menu's size.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class DropdownMenuPositionProvider(
    private val offset: Long,
    private val density: DensityConverter
) : AlignmentOffsetProvider {
    /**
     * Pixel margin kept clear at the top and bottom, computed once from density.roundToPx(48f).
     */
    private val verticalMargin = density.roundToPx(48f)
    private val onPositionCalculated: (Any?, Any?) -> Unit = { _, _ -> }
    /**
     * Packed transform-origin fractions; they start centered and are replaced on every
     * calculateOffset call.
     */
    private val positionState: ParcelableMutableState<TransformOrigin> =
        createStateHolder(TransformOrigin(ScaffoldLayout.packFloats(0.5f, 0.5f)))

    override fun calculateOffset(
        anchorBounds: Long,
        layoutSize: Long,
        anchorRect: Constraints,
        layoutDirection: LayoutDirection
    ): Long {
        val input = LayoutInput(anchorBounds, layoutSize, anchorRect, layoutDirection)
        // Each selector yields candidates read through size and offsetAt(i); index order is the
        // order of preference.
        val h = ErrorHandler2.DROPDOWN_ANCHOR.horizontalSelector.invoke(input)
        val v = ErrorHandler2.DROPDOWN_ANCHOR.verticalSelector.invoke(input)

        // Sizes are packed as (width shl 32) or height
        val anchorWidth = (anchorBounds shr 32).toInt()
        val anchorHeight = (anchorBounds and 0xffffffffL).toInt()
        val layoutWidth = (layoutSize shr 32).toInt()
        val layoutHeight = (layoutSize and 0xffffffffL).toInt()

        // offset packs two Float bit patterns, x high and y low; both are rounded to pixels, and x
        // is negated for right-to-left layouts.
        val offsetX = density.roundToPx(Float.fromBits((offset shr 32).toInt())) * (if (layoutDirection == LayoutDirection.Ltr) 1 else -1)
        val offsetY = density.roundToPx(Float.fromBits((offset and 0xffffffffL).toInt()))

        // A candidate fits inside 0..anchorWidth-layoutWidth, and x stays 0 when there are no
        // candidates. Example: width 400, menu 150, offsetX 10, candidates 300 then 50: 310+150 >
        // 400 fails, so x = 60. If even the last candidate fails, a menu at least as wide as the
        // area is centered; otherwise the last candidate is clamped into range.
        var x = 0
        for (i in 0 until h.size) {
            if (offsetX + h.offsetAt(i) < 0 || offsetX + h.offsetAt(i) + layoutWidth > anchorWidth) {
                if (i == h.size - 1) {
                    x = if (layoutWidth >= anchorWidth) {
                        ((1f + (if (layoutDirection == LayoutDirection.Ltr) 0f else -0f)) * ((anchorWidth - layoutWidth) / 2f)).roundToInt()
                    } else {
                        (offsetX + h.offsetAt(i)).coerceIn(0, anchorWidth - layoutWidth)
                    }
                    break
                }
            } else {
                x = offsetX + h.offsetAt(i)
                break
            }
        }

        var y = 0
        for (i in 0 until v.size) {
            // Same search, but the menu must keep verticalMargin clear at both ends. Example:
            // height 800, margin 48, menu 300, offsetY 0, candidates 0 then 100: 0 < 48 fails, and
            // 100 fits because 400 ≤ 752.
            if (offsetY + v.offsetAt(i) >= verticalMargin && offsetY + v.offsetAt(i) + layoutHeight <= anchorHeight - verticalMargin) {
                y = offsetY + v.offsetAt(i)
                break
            }
            if (i == v.size - 1) {
                y = if (layoutHeight >= anchorHeight - verticalMargin * 2) {
                    ((anchorHeight - layoutHeight) / 2f * 1f).roundToInt()
                } else {
                    (offsetY + v.offsetAt(i)).coerceIn(verticalMargin, anchorHeight - verticalMargin - layoutHeight)
                }
                break
            }
        }

        // y is masked so that a negative y cannot spill into x's high 32 bits.
        val packedOffset = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
        val menuBounds = AppUtils.rectFromOffsetAndSize(
            packedOffset,
            layoutSize
        )

        // The value is 0 when the menu lies right of anchorRect and 1 when it lies left of it.
        // Otherwise it is the overlap midpoint (halved with integer division) measured from the
        // menu's left edge, over the width. Example: menu 100..300, anchor 150..250: (200-100)/200
        // = 0.5. A zero width gives 0.
        val horizontal = if (menuBounds.left >= anchorRect.right) {
            0.0f
        } else if (menuBounds.right <= anchorRect.left) {
            1.0f
        } else if (menuBounds.width != 0) {
            (((max(anchorRect.left, menuBounds.left) + min(anchorRect.right, menuBounds.right)) / 2) - menuBounds.left).toFloat() / menuBounds.width.toFloat()
        } else {
            0.0f
        }

        val vertical = if (menuBounds.top >= anchorRect.bottom) {
            0.0f
        } else if (menuBounds.bottom <= anchorRect.top) {
            1.0f
        } else if (menuBounds.height != 0) {
            (((max(anchorRect.top, menuBounds.top) + min(anchorRect.bottom, menuBounds.bottom)) / 2) - menuBounds.top).toFloat() / menuBounds.height.toFloat()
        } else {
            0.0f
        }

        positionState.value = TransformOrigin(ScaffoldLayout.packFloats(horizontal, vertical))

        return packedOffset
    }

    /**
     * onPositionCalculated is compared by reference. The shared DROPDOWN_ANCHOR is not compared,
     * though hashCode mixes it in.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DropdownMenuPositionProvider) {
            return false
        }
        return (offset == other.offset &&
                density == other.density &&
                verticalMargin == other.verticalMargin &&
                onPositionCalculated === other.onPositionCalculated)
    }

    override fun hashCode(): Int {
        val withDensity = (offset.hashCode() * 31 + density.hashCode())
        val withAnchor = (withDensity * 31 + ErrorHandler2.DROPDOWN_ANCHOR.hashCode())
        val withMargin = hashIntCombine(
            verticalMargin,
            withAnchor * 31,
            31
        )
        return hashIntCombine(
            0,
            withMargin,
            31
        ) + onPositionCalculated.hashCode()
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(" +
                "contentOffset=${DpOffset.formatOffset(offset)}, " +
                "density=$density, " +
                "dropdownMenuAnchorPosition=${ErrorHandler2.DROPDOWN_ANCHOR}, " +
                "verticalMargin=$verticalMargin, " +
                "horizontalMargin=0, " +
                "onPositionCalculated=$onPositionCalculated" +
                ")"
    }
}
