/*
 * Builds a ScrollSemanticsNode from a value provider, scroll state, orientation, direction and
 * enabled flag, and on update pushes the new values into the existing node. Only changes that
 * affect semantics invalidate it, and equals and hashCode cover all five fields.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

private class ScrollableModifierElement(
    val valueProvider: () -> Float,
    val state: ScrollStateHolder,
    val orientation: Orientation,
    val reverseDirection: Boolean,
    val enabled: Boolean,
) : ModifierNodeElement<ScrollSemanticsNode>() {
    override fun create(): ScrollSemanticsNode {
        return ScrollSemanticsNode(
            scrollAction = valueProvider,
            scrollState = state,
            orientation = orientation,
            reverseDirection = reverseDirection,
            enabled = enabled
        )
    }

    override fun update(node: ScrollSemanticsNode) {
        node.scrollAction = valueProvider
        node.scrollState = state
        // The action and state are reassigned on every update, but orientation invalidates
        // semantics only when it actually differs.
        if (node.orientation != orientation) {
            node.orientation = orientation
            invalidateSemantics(node)
        }

        // A change to direction or to the enabled flag also re-runs initScrollState on the node
        // before invalidating semantics, so the node picks up the new settings.
        if (node.reverseDirection != reverseDirection || node.enabled != enabled) {
            node.reverseDirection = reverseDirection
            node.enabled = enabled
            node.initScrollState()
            invalidateSemantics(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollableModifierElement) return false

        // The provider lambda is compared by identity, so a new lambda instance makes the elements
        // unequal even if it behaves the same.
        if (valueProvider !== other.valueProvider) return false
        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (reverseDirection != other.reverseDirection) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = valueProvider.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + reverseDirection.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
