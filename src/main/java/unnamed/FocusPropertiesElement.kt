/*
 * Modifier element that sets its FunctionAdapter2 as the listener of a CallbackReceiver node, both
 * when it creates the node and when it updates an existing one.
 */
package unnamed

private class FocusPropertiesElement(val scope: FunctionAdapter2) :
    ModifierNodeElement<CallbackReceiver>() {
    override fun create() = CallbackReceiver().apply { listener = scope }

    /**
     * Keeps the existing node and replaces only its listener.
     */
    override fun update(node: CallbackReceiver) {
        node.listener = scope
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is FocusPropertiesElement && scope == other.scope
    }

    // Hashes the wrapped function rather than the wrapper itself
    override fun hashCode(): Int {
        return scope.function.hashCode()
    }

    override fun toString(): String {
        return "FocusPropertiesElement(scope=$scope)"
    }
}
