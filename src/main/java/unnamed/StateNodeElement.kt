/*
 * Modifier element that installs its function as a StateNode's dispatcher; update also reports the
 * change through notifyChanged.
 */
package unnamed

class StateNodeElement(val state: (Any?) -> Any?) : ModifierNodeElement<StateNode>() {

    override fun create(): StateNode = StateNode().apply { dispatcher = state }

    override fun update(node: StateNode) {
        node.dispatcher = state
        ComposeUtils3.notifyChanged(node)
    }

    /**
     * Equality compares function identity, so any new lambda instance triggers update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is StateNodeElement && this.state === other.state
    }

    override fun hashCode(): Int = state.hashCode()
}
