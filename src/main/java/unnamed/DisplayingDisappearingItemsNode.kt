/*
 * For each item in the animator's i list whose o layer is non-null, moves that layer from its own
 * topLeft to the item's m offset and draws it, then draws the node's content. onAttach stores the
 * node in animator.j, and onDetach calls d() and clears b and c.
 */
package unnamed

/**
 * A [DrawModifierNode] that draws all animated items that are disappearing, then the content.
 */
internal class DisplayingDisappearingItemsNode(
    private var animator: androidx.compose.foundation.lazy.layout.b,
) :
    ModifierNode(),
    DrawModifierNode {
    override fun ContentDrawScope.draw() {
        val drawScope = canvasDrawScope
        val items = animator.i
        val count = items.size
        // The count is read once before the loop, and items with a null o are skipped.
        for (index in 0 until count) {
            val item = items[index] as androidx.compose.foundation.lazy.layout.a
            val layer = item.o
            if (layer != null) {
                val finalOffset = item.m
                val topLeft = layer.topLeft
                // Offsets are packed with x in the upper and y in the lower 32 bits.
                val x = (finalOffset shr 32).toInt().toFloat() - (topLeft shr 32).toInt()
                val y = (finalOffset and 0xffffffffL).toInt().toFloat() - (topLeft and 0xffffffffL).toInt()
                (drawScope.drawContext.transform as DrawTransform).translate(x, y)
                // The finally block undoes the shift even if drawLayer throws, so later items and
                // drawContent are not drawn offset.
                try {
                    drawLayer(layer)
                } finally {
                    (drawScope.drawContext.transform as DrawTransform).translate(-x, -y)
                }
            }
        }
        drawContent()
    }

    override fun onAttach() {
        animator.j = this
    }

    override fun onDetach() {
        // Resets the animator's state.
        animator.d()
        animator.b = null
        animator.c = -1
    }

    /**
     * Equality and hash depend only on the animator, so nodes that share an animator compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DisplayingDisappearingItemsNode) return false

        if (this.animator != other.animator) return false

        return true
    }

    override fun hashCode(): Int {
        return this.animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=$animator)"
    }
}
