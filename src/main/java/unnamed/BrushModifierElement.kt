/*
 * Compose modifier element that creates and updates a `BrushModifierNode` from a brush, width and
 * height. `update` returns early when all three are unchanged. Otherwise it stores them, resolves
 * the brush against the layout node's density, flags the node and invalidates measurement.
 * `equals` and `hashCode` cover the same three fields.
 */
package unnamed

private class BrushModifierElement(
    val brush: ItemModel,
    val width: Int,
    val height: Int
) : ModifierNodeElement<BrushModifierNode>() {

    override fun create() = BrushModifierNode().also {
        it.brush = brush
        it.width = width
        it.height = height
        // -1 marks both cached sizes as not yet set.
        it.cachedWidth = -1
        it.cachedHeight = -1
    }

    override fun update(node: BrushModifierNode) {
        // Returning early avoids resolving the brush again and measuring again when nothing
        // changed.
        if (node.brush == brush && node.width == width && node.height == height) return

        node.brush = brush
        node.width = width
        node.height = height
        node.resolvedBrush = ViewRectUtils.resolve(brush, InflaterFactory.requireLayoutNode(node).density)
        node.invalidated = true
        InflaterFactory.invalidateMeasurement(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushModifierElement) return false
        if (brush != other.brush) return false
        if (width != other.width) return false
        return height == other.height
    }

    override fun hashCode(): Int = (brush.hashCode() * 31 + width) * 31 + height
}
