/*
 * Modifier element that creates a LambdaNode, or updates an existing one, by handing it the same
 * factory lambda.
 */
package unnamed

internal class LambdaNodeElement2(
    @JvmField val factory: (Any?, Any?, Any?) -> Any?,
) : ModifierNodeElement<LambdaNode>() {
    override fun create(): LambdaNode {
        return LambdaNode().also {
            it.factory = factory
        }
    }

    override fun update(node: LambdaNode) {
        node.factory = factory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The lambda is compared by identity, so a newly created lambda never counts as equal.
        return other is LambdaNodeElement2 && factory === other.factory
    }

    override fun hashCode(): Int {
        return factory.hashCode()
    }
}
