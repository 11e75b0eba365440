package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Reports whether the element shows on screen: visible once at least [minFraction] of its area lies
 * within the window (clipped by its parents, so an item scrolled out of a row or list is not visible).
 * [onChange] is called with the new value each time it changes, first on the first placement.
 */
internal class VisibilityChangedElement(
    val minFraction: Float,
    val onChange: (Boolean) -> Unit,
) : ModifierNodeElement<VisibilityChangedNode>() {

    override fun create(): VisibilityChangedNode = VisibilityChangedNode(minFraction, onChange)

    override fun update(node: VisibilityChangedNode) {
        node.minFraction = minFraction
        node.onChange = onChange
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is VisibilityChangedElement && other.minFraction == minFraction && other.onChange === onChange
    }

    override fun hashCode(): Int = 31 * minFraction.hashCode() + onChange.hashCode()
}

internal class VisibilityChangedNode(
    var minFraction: Float,
    var onChange: (Boolean) -> Unit,
) : Modifier.Node(), GlobalPositionAwareModifierNode {
    private var visible: Boolean? = null

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        val width = coordinates.size.width
        val height = coordinates.size.height
        val isVisible = if (width == 0 || height == 0 || !coordinates.isAttached) {
            false
        } else {
            val bounds = coordinates.boundsInWindow()
            bounds.width * bounds.height / (width.toFloat() * height) >= minFraction
        }
        if (isVisible != visible) {
            visible = isVisible
            onChange(isVisible)
        }
    }
}
