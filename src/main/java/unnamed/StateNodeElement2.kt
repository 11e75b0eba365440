/*
 * Compose modifier element that carries an IntrinsicSizeMeasurer. It creates a NodeWrapper holding
 * that measurer, and on update it swaps in a new measurer only when the value differs.
 */
package unnamed

private class StateNodeElement2(
    val config: IntrinsicSizeMeasurer,
) : ModifierNodeElement<NodeWrapper>() {
    override fun create(): NodeWrapper {
        return NodeWrapper().also {
            it.delegate = config
        }
    }

    override fun update(node: NodeWrapper) {
        // Compares by equality, so an equal config leaves the node alone and invalidate is not
        // called.
        if (config != node.delegate) {
            node.delegate = config
            node.invalidate()
        }
    }

    /**
     * Equality and hash depend only on config, which lets Compose treat elements with equal
     * configs as the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateNodeElement2) return false

        return other.config == config
    }

    override fun hashCode(): Int {
        return config.hashCode()
    }
}
