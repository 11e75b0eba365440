/*
 * Places a child on the cross axis from its vertical bias alone, so layout direction, the
 * placeable and the incoming position are all ignored.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * [LayoutDirection]-independent vertical axis alignment.
 */
internal data class VerticalCrossAxisAlignment(val vertical: VerticalBias) : ColorFactory() {
    /**
     * The result passes the cross-axis size first and the main-axis size second to combine.
     */
    override fun calculateCrossAxisPosition(
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        layoutDirection: LayoutDirection,
        placeable: SizeAwareLayoutNode,
        crossAxisPosition: Int
    ): Int = vertical.combine(crossAxisLayoutSize, mainAxisLayoutSize)
}
