/*
 * Modifier element carrying a layout id: create makes a node with that id, update copies it onto
 * an existing node, and equality and hashing use only the id.
 */
package unnamed

internal class LayoutIdElement(
    val layoutId: Any,
) : ModifierNodeElement<LayoutIdModifierNode>() {
    override fun create(): LayoutIdModifierNode {
        val node = LayoutIdModifierNode()
        node.layoutId = layoutId
        return node
    }

    override fun update(node: LayoutIdModifierNode) {
        node.layoutId = layoutId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false

        if (layoutId != other.layoutId) return false

        return true
    }

    override fun hashCode(): Int {
        return layoutId.hashCode()
    }

    override fun toString(): String {
        return "LayoutIdElement(layoutId=$layoutId)"
    }
}
