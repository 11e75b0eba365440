/*
 * Draws a slider track when invoked on a draw scope. It first works out a corner inset, the
 * thumb's pixel position along the track and a cut-out gap around the thumb. It then draws the
 * segment after the thumb with activeTrackColor, the segment before it with inactiveTrackColor,
 * and the ticks that fall outside the gap. Horizontal tracks are mirrored under an RTL layout, and
 * vertical tracks measure along y. Points travel as two floats packed into one Long.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection

/**
 * As a (ComposeDrawScope) -> Unit, an instance can be passed wherever a draw lambda is expected;
 * invoke reads c(), e, k and l from colors and uses them as thumb value, tick fractions and thumb
 * dimensions.
 */
public class SliderTrackDrawer(
    private val orientation: Orientation,
    private val colors: androidx.compose.material3.y,
    private val activeTrackColor: Long,
    private val inactiveTrackColor: Long,
    private val inactiveTickColor: Long,
    private val activeTickColor: Long,
    private val thumbGap: Float,
    private val trackHeight: Float,
    private val onThumbPosition: ((ComposeDrawScope, Offset2) -> Unit)?,
    private val tickDrawer: (ComposeDrawScope, Offset2, ComposeColor) -> Unit,
) : (ComposeDrawScope) -> Unit {
    override fun invoke(drawScope: ComposeDrawScope) {
        // When DpValue.areEqual reports the NaN pair equal, the radius is half the track's
        // cross-axis size: its width if vertical, its height if horizontal.
        val isUnspecified = DpValue.areEqual(Float.NaN, Float.NaN)
        val halfThickness = if (isUnspecified) {
            (if (orientation == Orientation.Vertical) {
                unpackX(drawScope.getSize())
            } else {
                unpackY(drawScope.getSize())
            }) / 2f
        } else {
            drawScope.toPx(Float.NaN)
        }

        colors.c()
        val thumbHeightState = colors.l
        val thumbWidthState = colors.k
        colors.c()
        val thumbWidth = drawScope.intPxToDp(thumbWidthState.intValue)
        val thumbHeight = drawScope.intPxToDp(thumbHeightState.intValue)

        val tickFractions = colors.e
        val thumbValue = colors.c()
        val gapSize = thumbGap + 0f
        val cornerDp = drawScope.floatPxToDp(halfThickness)

        val isVertical = orientation == Orientation.Vertical
        val isLayoutRtl = drawScope.getLayoutDirection() == LayoutDirection.Rtl
        val isRtl = isLayoutRtl && !isVertical

        // cornerSize insets both track ends and the tick range. Example: a horizontal track 24 px
        // tall gives 12.
        val cornerSize = drawScope.toPx(cornerDp)
        val size = drawScope.getSize()
        val trackLength = if (isVertical) unpackY(size) else unpackX(size)

        if (0f != tickFractions.firstOrNull() && 0f != tickFractions.lastOrNull()) {}

        // A thumb on the first or last tick, or a track with no ticks, is placed over the full
        // length; otherwise both ends are inset by cornerSize. Example: trackLength 200,
        // cornerSize 10, thumbValue 0.5 gives 180 × 0.5 + 10 = 100.
        val isAtEnd = thumbValue == tickFractions.firstOrNull() || thumbValue == tickFractions.lastOrNull()
        // Position of the thumb center along the track, in pixels.
        val thumbPosition = if (tickFractions.isEmpty() || isAtEnd) {
            MathHelpers.scaleAndShift(trackLength, 0f, thumbValue, 0f)
        } else {
            (trackLength - 0f - cornerSize * 2f) * thumbValue + 0f + cornerSize
        }
        val insideCornerSize = drawScope.toPx(trackHeight)

        // Half of the thumb plus the gap around it, in pixels.
        val gap: Float
        // A gap of zero or less removes the cut-out. Otherwise it is the gap in px plus half the
        // thumb's extent along the track. Example: a 6 px gap and a 4 px wide thumb give 8.
        if (isVertical) {
            if (DpValue.compare(0f, 0f) > 0) {
                drawScope.toPx(0f)
                drawScope.toPx(0f)
            }
            gap = if (DpValue.compare(gapSize, 0f) <= 0) {
                0f
            } else {
                val halfThumb = drawScope.toPx(thumbHeight) / 2f
                drawScope.toPx(gapSize) + halfThumb
            }
        } else {
            if (DpValue.compare(0f, 0f) > 0) {
                drawScope.toPx(0f)
                drawScope.toPx(0f)
            }
            gap = if (DpValue.compare(gapSize, 0f) <= 0) {
                0f
            } else {
                val halfThumb = drawScope.toPx(thumbWidth) / 2f
                drawScope.toPx(gapSize) + halfThumb
            }
        }

        val center = drawScope.getCenter()
        if (isVertical) unpackY(center) else unpackX(center)

        // The segment after the thumb is drawn only if it starts before the far corner inset.
        // Example: thumbPosition 100 and gap 8 give segmentStart 108, so in RTL it spans x from 0
        // to width − 108, with its corners swapped.
        if (thumbPosition < trackLength - gap - cornerSize) {
            val startCorner = if (isRtl) cornerSize else insideCornerSize
            val endCorner = if (isRtl) insideCornerSize else cornerSize
            val segmentStart = thumbPosition + gap
            val segmentEnd = trackLength - segmentStart
            val start =
                if (isVertical) {
                    packFloats(0f, segmentStart)
                } else if (isLayoutRtl) {
                    packFloats(0f, 0f)
                } else {
                    packFloats(segmentStart, 0f)
                }
            val end =
                if (isVertical) {
                    packFloats(unpackX(drawScope.getSize()), segmentEnd)
                } else if (isLayoutRtl) {
                    packFloats(unpackX(drawScope.getSize()) - segmentStart, unpackY(drawScope.getSize()))
                } else {
                    packFloats(segmentEnd, unpackY(drawScope.getSize()))
                }
            SliderTrackDefaults.drawTrackPath(
                drawScope,
                orientation,
                start,
                end,
                activeTrackColor,
                startCorner,
                endCorner
            )
            // The callback point lies cornerSize in from the far end, or at x = cornerSize in RTL,
            // centred on the cross axis, which is the same offset as tickEnd.
            val endPosition =
                if (isVertical) {
                    packFloats(unpackX(drawScope.getCenter()), trackLength - cornerSize)
                } else if (isLayoutRtl) {
                    packFloats(cornerSize, unpackY(drawScope.getCenter()))
                } else {
                    packFloats(trackLength - cornerSize, unpackY(drawScope.getCenter()))
                }

            onThumbPosition?.invoke(
                drawScope,
                Offset2(endPosition),
            )
        }

        // The segment before the thumb stops gap px short of it and is drawn only when longer than
        // its start corner. Example: thumbPosition 100 and gap 8 give activeEnd 92.
        val activeEnd = thumbPosition - gap
        val activeStartCorner = if (isRtl) insideCornerSize else cornerSize
        val activeEndCorner = if (isRtl) cornerSize else insideCornerSize
        val activeLength = if (isRtl) activeEnd else activeEnd - 0f
        if (activeLength > activeStartCorner) {
            val start =
                if (isVertical) {
                    packFloats(0f, 0f)
                } else if (isLayoutRtl) {
                    packFloats(unpackX(drawScope.getSize()) - activeEnd, 0f)
                } else {
                    packFloats(0f, 0f)
                }
            val end =
                if (isVertical) {
                    packFloats(unpackX(drawScope.getSize()), activeLength)
                } else if (isLayoutRtl) {
                    packFloats(activeEnd, unpackY(drawScope.getSize()))
                } else {
                    packFloats(activeLength, unpackY(drawScope.getSize()))
                }
            SliderTrackDefaults.drawTrackPath(
                drawScope,
                orientation,
                start,
                end,
                inactiveTrackColor,
                activeStartCorner,
                activeEndCorner
            )
        }

        // Ticks lie between the corner insets, mirrored in RTL; any tick from gapStart to gapEnd
        // is skipped, so no tick overlaps the thumb or its gap.
        val tickStart = 0f + cornerSize
        val tickEnd = trackLength - cornerSize
        val gapStart = thumbPosition - gap
        val gapEnd = thumbPosition + gap
        tickFractions.forEachIndexed { index, tickFraction ->
            if (onThumbPosition == null || index != tickFractions.size - 1) {
                val normalized = interpolate(tickStart, tickEnd, tickFraction)

                val withinBounds = (normalized >= gapStart && normalized <= gapEnd)
                if (!withinBounds) {
                    val tickPosition =
                        if (isVertical) {
                            packFloats(unpackX(drawScope.getCenter()), normalized)
                        } else if (isLayoutRtl) {
                            packFloats(unpackX(drawScope.getSize()) - normalized, unpackY(drawScope.getCenter()))
                        } else {
                            packFloats(normalized, unpackY(drawScope.getCenter()))
                        }

                    // Example: with thumbPosition 100 and gap 8, a tick at 50 gets
                    // activeTickColor, one at 95 is skipped, and one at 150 gets
                    // inactiveTickColor.
                    val isActive = normalized >= 0f && normalized <= activeEnd
                    val color = ComposeColor(if (isActive) activeTickColor else inactiveTickColor)

                    tickDrawer.invoke(
                        drawScope,
                        Offset2(tickPosition),
                        color,
                    )
                }
            }
        }
    }

    // Packs two floats into one long, x in the high bits and y in the low bits.
    private fun packFloats(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /**
     * Reverses packFloats: shifting right by 32 bits recovers x's raw bits, and unpackY masks the
     * low 32 bits to get y.
     */
    private fun unpackX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun unpackY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
