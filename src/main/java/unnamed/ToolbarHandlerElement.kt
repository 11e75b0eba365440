/*
 * Supplies Compose with ToolbarHandlerNode instances: create builds one with no pending selection,
 * and update rewires an existing node to this element's state object, callback and shape.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState

private class ToolbarHandlerElement(
    val state: androidx.compose.foundation.text.contextmenu.modifier.c,
    val callback: (List<ContextMenuItem>, ContextMenuSession?, Size?) -> Unit,
    val shape: Shape,
) : ModifierNodeElement<ToolbarHandlerNode>() {
    override fun create(): ToolbarHandlerNode {
        return ToolbarHandlerNode(
            handler = state,
            callback = callback,
            pendingSelection = null,
            shape = shape,
        )
    }

    override fun update(node: ToolbarHandlerNode) {
        // Unlink the old handler from the node, then link the new handler and the node both ways.
        with(node) {
            handler.a = null
            handler = state
            state.a = node
            // The value comes from the node's current isAttached rather than a fixed one, since
            // update can run on a node that is already in the tree.
            state.b = if (isAttached) ToolbarHandlerState.Attached else ToolbarHandlerState.Detached
            this.callback = this@ToolbarHandlerElement.callback
            // Any pending selection is dropped on each update, matching the null that create
            // starts with.
            pendingSelection = null
            this.shape = this@ToolbarHandlerElement.shape
        }
    }

    override fun equals(other: Any?) = (other as? ToolbarHandlerElement)?.let {
        // References are compared with ===, so an equal-valued but distinct callback or shape
        // still counts as a change and leads Compose to call update.
        state === it.state &&
                callback === it.callback &&
                shape === it.shape
    } ?: false

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + callback.hashCode()
        // 961 = 31 * 31: the pending selection slot between callback and shape hashes to 0
        result = 961 * result + shape.hashCode()
        return result
    }
}
