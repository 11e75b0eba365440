/*
 * Creates a SizeNode holding a VerticalBias, and on each update copies that bias into the existing
 * node again.
 */
package unnamed

class SizeNodeElement(val size: VerticalBias) : ModifierNodeElement<SizeNode>() {
    public override fun create(): SizeNode {
        return SizeNode().apply {
            size = this@SizeNodeElement.size
        }
    }

    public override fun update(node: SizeNode) {
        node.size = size
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        val otherElement = other as? SizeNodeElement ?: return false

        return size == otherElement.size
    }

    public override fun hashCode(): Int {
        // Hashes only the bias field, while equals compares the whole size value.
        return size.bias.hashCode()
    }
}
