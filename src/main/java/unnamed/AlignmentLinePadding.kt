/*
 * Holds an alignment line with padding before and after it, and carries them into a WidgetNode:
 * create builds a new node with the three values and update copies them onto an existing one. The
 * constructor rejects negative padding but lets NaN through.
 */
package unnamed

private class AlignmentLinePadding(
    val alignmentLine: CallbackHolder,
    val beforePadding: Float,
    val afterPadding: Float
) : NodeElement<WidgetNode>() {
    init {
        // NaN >= 0f is false, so the isNaN check is what admits NaN; for example -1f fails here
        // while Float.NaN passes.
        if (!((beforePadding >= 0f || beforePadding.isNaN()) &&
                (afterPadding >= 0f || afterPadding.isNaN()))) {
            PreconditionErrors.fail("Padding from alignment line must be a non-negative number")
        }
    }

    override fun create(): WidgetNode {
        val node = WidgetNode()
        node.alignmentLine = alignmentLine
        node.beforePadding = beforePadding
        node.afterPadding = afterPadding
        return node
    }

    override fun update(node: WidgetNode) {
        node.alignmentLine = alignmentLine
        node.beforePadding = beforePadding
        node.afterPadding = afterPadding
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AlignmentLinePadding ?: return false
        // The paddings are compared with DimensionValues.areEqual rather than plain Float
        // equality.
        return alignmentLine == otherModifier.alignmentLine &&
                DimensionValues.areEqual(beforePadding, otherModifier.beforePadding) &&
                DimensionValues.areEqual(afterPadding, otherModifier.afterPadding)
    }

    override fun hashCode(): Int {
        var result = alignmentLine.hashCode()
        result = 31 * result + beforePadding.hashCode()
        result = 31 * result + afterPadding.hashCode()
        return result
    }
}
