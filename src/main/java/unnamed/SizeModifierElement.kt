/*
 * Carries width, height, minimum sizes and a constraint flag into a SizeModifierNode. create
 * builds a node with all five values, and update copies the same five into an existing node
 * without checking which changed. Any size left out defaults to Size.Unspecified, but
 * enforceConstraints has no default and must always be passed.
 */
package unnamed

/**
 * Element that creates and updates a [SizeModifierNode].
 */
private class SizeModifierElement(
    val width: Size = Size.Unspecified,
    val height: Size = Size.Unspecified,
    val minWidth: Size = Size.Unspecified,
    val minHeight: Size = Size.Unspecified,
    val enforceConstraints: Boolean,
) : ModifierNodeElement<SizeModifierNode>() {
    override fun create(): SizeModifierNode {
        val node = SizeModifierNode()
        node.width = width
        node.height = height
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.enforceConstraints = enforceConstraints
        return node
    }

    /**
     * Unlike create, this reuses the node, so every field is overwritten on each call and none
     * keeps an older value.
     */
    override fun update(node: SizeModifierNode) {
        node.width = width
        node.height = height
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.enforceConstraints = enforceConstraints
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + enforceConstraints.hashCode()
        return result
    }

    /**
     * Compares the same five fields that hashCode mixes, so equal elements always have equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeModifierElement) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (minWidth != other.minWidth) return false
        if (minHeight != other.minHeight) return false
        if (enforceConstraints != other.enforceConstraints) return false

        return true
    }
}
