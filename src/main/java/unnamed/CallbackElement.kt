package unnamed

/**
 * Element that creates a [CallbackNode] holding [callback] and hands a new callback
 * instance to an existing node.
 */
private class CallbackElement(
    val callback: (ModifierNode) -> Unit,
) : df8<CallbackNode>() {

    // create the node and hand it the current callback
    override fun a(): CallbackNode {
        return CallbackNode().also { it.callback = callback }
    }

    // update the existing node with the new callback
    override fun c(node: CallbackNode) {
        // if the callback is a different instance, replace it
        // and tell the node that it was updated
        if (callback !== node.callback) {
            // Replacing only on a new instance avoids calling onCallbackChanged when nothing
            // changed.
            node.callback = callback
            node.onCallbackChanged()
        }
    }

    /**
     * Hashing the callback keeps hashCode consistent with equals, which compares only the
     * callback.
     */
    override fun hashCode(): Int = callback.hashCode()

    // elements are equal only when they hold the same callback instance
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false
        // Comparing by reference means two lambdas with identical bodies still count as different
        // elements.
        return other.callback === callback
    }
}
