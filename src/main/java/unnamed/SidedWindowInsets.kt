/*
 * Wraps another WindowInsets and reports each edge only when sides contains that edge's bit,
 * returning 0 otherwise. Left and right choose their bit by layout direction, while top and bottom
 * use fixed bits. Equality and hashing combine the wrapped insets with sides.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A [WindowInsets] instance that only includes the sides defined by [sides].
 */
class SidedWindowInsets(
    val insets: WindowInsets,
    val sides: Int,
) : WindowInsets {

    /**
     * Example: in Ltr the left edge is reported only when bit 8 is set in sides; in Rtl, bit 2
     * decides instead. When the edge is excluded, the wrapped insets are not queried.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        // side bit that allows this edge for the given layout direction
        val side = if (layoutDirection == LayoutDirection.Ltr) 8 else 2
        return if (WindowInsetsSides.includes(sides, side)) insets.getLeft(density, layoutDirection)
        else 0
    }

    // 16 is the top side bit
    override fun getTop(density: Density): Int =
        if (WindowInsetsSides.includes(sides, 16)) insets.getTop(density)
        else 0

    /**
     * Mirrors getLeft: Ltr checks bit 4, and Rtl checks bit 1.
     */
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        // side bit that allows this edge for the given layout direction
        val side = if (layoutDirection == LayoutDirection.Ltr) 4 else 1
        return if (WindowInsetsSides.includes(sides, side)) insets.getRight(density, layoutDirection)
        else 0
    }

    // 32 is the bottom side bit
    override fun getBottom(density: Density): Int =
        if (WindowInsetsSides.includes(sides, 32)) insets.getBottom(density)
        else 0

    /**
     * Two instances are equal only when both the wrapped insets and the sides value match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SidedWindowInsets) return false

        return insets == other.insets && sides == other.sides
    }

    /**
     * Combines the same two fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int = 31 * insets.hashCode() + sides

    /**
     * Appends names in the order Start, Left, Top, End, Right, Bottom. Each test needs every bit
     * of its mask set in sides; with sides 48, the Top and Bottom tests both pass.
     */
    override fun toString(): String {
        val sidesText = buildString {
            if (sides and WindowInsetsSides.Start == WindowInsetsSides.Start) WindowInsetsSides.appendName("Start", this)
            if (sides and WindowInsetsSides.Left == WindowInsetsSides.Left) WindowInsetsSides.appendName("Left", this)
            if (sides and 16 == 16) WindowInsetsSides.appendName("Top", this)
            if (sides and WindowInsetsSides.End == WindowInsetsSides.End) WindowInsetsSides.appendName("End", this)
            if (sides and WindowInsetsSides.Right == WindowInsetsSides.Right) WindowInsetsSides.appendName("Right", this)
            if (sides and 32 == 32) WindowInsetsSides.appendName("Bottom", this)
        }
        return "($insets only WindowInsetsSides($sidesText))"
    }
}
