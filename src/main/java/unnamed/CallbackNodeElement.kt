/*
 * Modifier element that creates a CallbackNode with fresh state and the size callback; on update,
 * it swaps the callback into the existing node and invalidates it.
 */
package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * Element that sets up a [CallbackNode].
 */
internal class CallbackNodeElement(
    internal val onSizeChanged: (IntSize) -> Unit,
) : ModifierNodeElement<CallbackNode>() {
    override fun create(): CallbackNode = CallbackNode(CallbackNodeState(), onSizeChanged)

    override fun update(node: CallbackNode) {
        node.onSizeChanged = onSizeChanged
        node.invalidate()
    }

    /**
     * Compares callbacks by identity, so a new lambda instance counts as a different element.
     */
    override fun equals(other: Any?): Boolean {
        return (this === other) ||
            (other is CallbackNodeElement && onSizeChanged === other.onSizeChanged)
    }

    override fun hashCode(): Int {
        return onSizeChanged.hashCode()
    }
}
