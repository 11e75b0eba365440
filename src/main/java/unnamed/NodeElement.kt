package unnamed

/**
 * Modifier element that creates one NodeImpl and pushes its three fields into that node on update
 * instead of rebuilding it.
 */
private class NodeElement<S : Any>(
    val state: SizeSpec<S>?,
    val config: BlockState<S>,
    val callback: OffsetAnimationState<S, S>
) : ModifierNodeElement<NodeImpl<S>>() {

    override fun create(): NodeImpl<S> =
        NodeImpl(state = state, config = config, callback = callback)

    override fun update(node: NodeImpl<S>) {
        node.state = state
        node.config = config
        node.callback = callback
    }

    override fun hashCode(): Int {
        // Hashes only the fields that equals compares; the callback is left out.
        return (state?.hashCode() ?: 0) * 31 + config.hashCode()
    }

    // The callback is not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other !is NodeElement<*>) return false
        return other.state == state && other.config == config
    }
}
