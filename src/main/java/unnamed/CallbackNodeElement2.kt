/*
 * Modifier element that creates a CallbackNode holding the callback and, on update, swaps the new
 * callback into the existing node.
 */
package unnamed

private class CallbackNodeElement2(
    val callback: (ModifierNode) -> Unit
) : df8() {
    override fun a(): ModifierNode = CallbackNode().apply { this.callback = this@CallbackNodeElement2.callback }

    override fun c(node: ModifierNode) {
        (node as CallbackNode).callback = this.callback
    }

    /**
     * Two elements match only when they hold the very same function instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement2) return false
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
