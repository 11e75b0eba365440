/*
 * Modifier element that creates a node from a min size and, on update, resolves that size for the
 * node's layout direction and pushes it into the node.
 */
package unnamed

internal class MinSizeElement(
    val minSize: ComposeModifier,
) : ModifierNodeElement<MinSizeNode>() {

    override fun create(): MinSizeNode {
        return MinSizeNode(minSize)
    }

    override fun update(node: MinSizeNode) {
        val dir = node.requireLayoutNode().layoutDirection
        val resolvedMinSize = minSize.resolve(dir)
        node.setMinSize(resolvedMinSize, node.currentValueOf(LocalDensity))

        // Throws if identityLoader is null, and the node is invalidated only after that state has
        // the resolved size.
        val minSizeState = node.identityLoader
            ?: throw ComposeErrorHelper.unreachableError("Min size state is not set.")

        minSizeState.update(minSize = resolvedMinSize)
        node.invalidateNode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinSizeElement) return false

        if (minSize != other.minSize) return false

        return true
    }

    override fun hashCode(): Int {
        return minSize.hashCode()
    }
}
