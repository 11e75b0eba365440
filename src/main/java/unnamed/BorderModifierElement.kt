/*
 * Describes a border from a width, a brush and a shape. create builds a ScalableDrawNode from
 * these values. update copies onto an existing node only the values that differ and invalidates
 * the node's draw cache for each one copied.
 */
package unnamed

class BorderModifierElement(
    val width: Float,
    val brush: alc,
    val shape: Shape,
) : ModifierNodeElement<ScalableDrawNode>() {
    override fun create(): ScalableDrawNode {
        return ScalableDrawNode(width, this.brush, this.shape)
    }

    override fun update(node: ScalableDrawNode) {
        val drawCache = node.drawWithCacheNode
        if (!Dp.c(node.width, this.width)) {
            node.width = width
            drawCache.invalidateDrawCache()
        }
        if (node.brush != brush) {
            node.brush = brush
            drawCache.invalidateDrawCache()
        }
        if (node.shape != shape) {
            node.shape = shape
            drawCache.invalidateDrawCache()
            // A shape change also calls notifyChanged on the node, which width and brush changes
            // do not.
            ComposeUtils3.notifyChanged(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is BorderModifierElement && Dp.c(this.width, other.width) && brush == other.brush && shape == other.shape)
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // Hashes the brush's a field rather than the whole brush, while equals compares whole
        // brushes.
        result = 31 * result + brush.a.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun toString(): String {
        return "BorderModifierNodeElement(width=${Dp.e(width)}, brush=$brush, shape=$shape)"
    }
}
