/*
 * Modifier element that creates a BlockGraphicsLayerModifier for a block and, on update, swaps the
 * node's block; equality and hashing use the block's identity, so a new lambda instance counts as
 * a change.
 */
package unnamed

private class BlockGraphicsLayerElement(
    val block: (Any?) -> Unit
) : ModifierNodeElement<BlockGraphicsLayerModifier>() {
    override fun create() = BlockGraphicsLayerModifier(block)

    override fun update(node: BlockGraphicsLayerModifier) {
        node.block = block
        // The layer block is pushed on only while the node's coordinator is attached; otherwise
        // only the stored block changes.
        if (node.coordinator.isAttached) {
            requireCoordinator(node, 2).wrapped?.updateLayerBlock(block, true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockGraphicsLayerElement) return false
        return block === other.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
