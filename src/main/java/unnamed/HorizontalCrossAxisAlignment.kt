/*
 * Cross-axis alignment that delegates to the wrapped horizontal value.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal data class HorizontalCrossAxisAlignment(val horizontal: TypographyKey) : ColorFactory() {
    /**
     * Ignores placeable and index; the result comes only from horizontal.align.
     */
    override fun position(
        size: Int,
        space: Int,
        layoutDirection: LayoutDirection,
        placeable: SizeAwareLayoutNode,
        index: Int,
    ): Int = horizontal.align(size, space, layoutDirection)
}
