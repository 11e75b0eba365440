/*
 * Modifier element that creates a LayoutFloatNode from size and layoutBlock and, on update, copies
 * both into an existing node. equals compares size by value but layoutBlock by identity, so a new
 * lambda instance counts as a change.
 */
package unnamed

internal class LayoutFloatElement(
    val size: Float,
    val layoutBlock: (Any?) -> Any?
) : ModifierNodeElement<LayoutFloatNode>() {

    override fun create(): LayoutFloatNode = LayoutFloatNode(size, layoutBlock)

    override fun update(node: LayoutFloatNode) {
        val previousSize = size
        node.size = previousSize
        node.layoutBlock = layoutBlock

        // When editableText is null the node only stores the new values and updateSize is not
        // called.
        val editableText = node.editableText
        if (editableText != null) {
            node.updateSize(previousSize, editableText)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutFloatElement) return false
        return size == other.size && layoutBlock === other.layoutBlock
    }

    override fun hashCode(): Int {
        val sizeHash = java.lang.Long.hashCode(0L) * 31
        val combinedHash = HashUtils.mixFloat(sizeHash, size, 0x3C1)
        return combinedHash + layoutBlock.hashCode()
    }
}
