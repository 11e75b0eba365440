/*
 * Element wrapping one animator: a() creates a DisplayingDisappearingItemsNode for it, and c()
 * moves an existing node over to this element's animator. equals and hashCode use only the
 * animator.
 */
package unnamed

internal class DisplayingDisappearingItemsElement(
    val animator: androidx.compose.foundation.lazy.layout.b
) : df8<DisplayingDisappearingItemsNode>() {

    override fun a(): DisplayingDisappearingItemsNode {
        val node = DisplayingDisappearingItemsNode(animator)
        node.animator = animator
        return node
    }

    override fun c(node: DisplayingDisappearingItemsNode) {
        val old = node.animator
        val new = animator
        // Only swap animators while the node is attached; the old one is reset first.
        if (old != new && node.a_6.n_2) {
            old.d()
            old.b = null
            old.c = -1
            // The new animator gets a reference back to the node before the node switches to it,
            // so after the swap each one points at the other.
            new.j = node
            node.animator = new
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsElement) return false
        if (animator != other.animator) return false
        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String = "DisplayingDisappearingItemsElement(animator=$animator)"
}
