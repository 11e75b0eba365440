/*
 * Modifier element that applies four padding values to a PaddingModifier node, with fillWidth
 * always true. create and update copy the same five fields, so a reused node ends up matching a
 * newly created one.
 */
package unnamed

private class PaddingElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
) : ModifierNodeElement<PaddingModifier>() {

    /**
     * A negative side such as start = -1f fails, while Float.NaN passes because its isNaN check is
     * true even though NaN >= 0f is false.
     */
    init {
        // NaN values are let through
        requirePrecondition(
            (start >= 0f || start.isNaN()) && (top >= 0f || top.isNaN()) &&
                (end >= 0f || end.isNaN()) && (bottom >= 0f || bottom.isNaN())
        ) {
            "Padding must be non-negative"
        }
    }

    override fun create() = PaddingModifier().also {
        it.startPadding = start
        it.topPadding = top
        it.endPadding = end
        it.bottomPadding = bottom
        it.fillWidth = true
    }

    override fun update(node: PaddingModifier) {
        node.startPadding = start
        node.topPadding = top
        node.endPadding = end
        node.bottomPadding = bottom
        node.fillWidth = true
    }

    /**
     * Has no identity shortcut; each side is compared through dimensionEquals rather than ==.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PaddingElement) return false

        return dimensionEquals(start, other.start) && dimensionEquals(top, other.top) &&
                dimensionEquals(end, other.end) && dimensionEquals(bottom, other.bottom)
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = (31 * result) + top.hashCode()
        result = (31 * result) + end.hashCode()
        result = (31 * result) + bottom.hashCode()
        result = (31 * result) + true.hashCode() // fillWidth is always set
        return result
    }
}
