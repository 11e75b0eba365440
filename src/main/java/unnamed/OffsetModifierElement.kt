/*
 * Modifier element that creates and updates an offset node from x and y, always setting rtlAware
 * to true.
 */
package unnamed

private class OffsetModifierElement(private val x: Dp, private val y: Dp) :
    ModifierNodeElement<OffsetNode>() {
    override fun create() =
        OffsetNode().also {
            it.x = x
            it.y = y
            it.rtlAware = true
        }

    override fun update(node: OffsetNode) {
        // Compares before assigning, so a relayout is requested only when x, y or rtlAware
        // actually change.
        if (
            node.x != x ||
            node.y != y ||
            !node.rtlAware
        ) {
            node.requireLayoutNode().requestRelayout(false)
        }
        node.x = x
        node.y = y
        node.rtlAware = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // rtlAware is always true, so only x and y decide equality, which stays consistent with
        // hashCode.
        val otherModifier = other as? OffsetModifierElement ?: return false
        return x == otherModifier.x &&
                y == otherModifier.y
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String = "OffsetModifierElement(x=$x, y=$y, rtlAware=true)"
}
