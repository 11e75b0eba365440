/*
 * Modifier element that carries scroll state, interaction source, direction and orientation into a
 * ScrollableStateNode. Compose calls create once for a new node, and afterwards, whenever the
 * element compares unequal to the previous one, it calls update on the existing node. So equals
 * and hashCode decide when the node is refreshed.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement

private class ScrollableNodeElement(
    val state: ScrollStateHolder,
    val interactionSource: ScrollInteractionSource,
    val reverseDirection: Boolean,
    val orientation: Orientation,
) : ModifierNodeElement<ScrollableStateNode>() {

    /**
     * Copies all four settings onto a fresh node.
     */
    override fun create(): ScrollableStateNode {
        val node = ScrollableStateNode()
        node.state = state
        node.interactionSource = interactionSource
        node.reverseDirection = reverseDirection
        node.orientation = orientation
        return node
    }

    /**
     * Overwrites all four settings on the reused node, keeping it in step with the newest element.
     */
    override fun update(node: ScrollableStateNode) {
        node.state = state
        node.interactionSource = interactionSource
        node.reverseDirection = reverseDirection
        node.orientation = orientation
    }

    /**
     * Two elements are equal only when all four settings match, so a change to any one of them
     * makes Compose run update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ScrollableNodeElement &&
            state == other.state &&
            interactionSource == other.interactionSource &&
            reverseDirection == other.reverseDirection &&
            orientation == other.orientation
    }

    /**
     * Combines the same four fields that equals compares, using the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + reverseDirection.hashCode()
        result = 31 * result + orientation.hashCode()
        return result
    }
}
