/*
 * Holds the full configuration of a ComposeNode as an immutable value. getThis builds a new
 * ComposeNode from the stored fields. getOther writes the fields into an existing node and passes
 * a placement-change flag and the three update results to its invalidate. equals and hashCode
 * treat elements with equal fields as equal, comparing the three function fields by reference
 * only.
 */
package unnamed

class ComposeNodeElement(
    val createNode: NodeContent,
    val placement: NodePlacement,
    val measurePolicy: MeasureResolver,
    val initializer: kotlin.jvm.functions.k?,
    val flags: Int,
    val enabled: Boolean,
    val minWidth: Int,
    val minHeight: Int,
    val children: List<*>?,
    val disposer: kotlin.jvm.functions.k?,
    val updater: kotlin.jvm.functions.k?,
) : NodeElement() {
    override fun getThis(): ElementNode {
        // The eleventh argument is always null here, the same value that getOther passes to the
        // third slot of updateCallbacks.
        return ComposeNode(createNode, placement, measurePolicy, initializer, flags, enabled, minWidth, minHeight, children, disposer, null, updater)
    }

    override fun getOther(node: ElementNode) {
        // Any ElementNode that is not a ComposeNode fails this cast with ClassCastException.
        val composeNode = node as ComposeNode
        var placementChanged = false
        if (placement !== composeNode.placement) {
            // The flag is true only when the placement instance differs and its attributes are not
            // edit-equivalent, so a new but equivalent placement counts as unchanged.
            placementChanged = !placement.attributes.editEquivalentTo(composeNode.placement.attributes)
        }
        // Kotlin evaluates arguments left to right, so the create node, then the layout, then the
        // callbacks are updated before invalidate receives their results.
        composeNode.invalidate(
            placementChanged,
            composeNode.updateCreateNode(createNode),
            composeNode.updateLayout(placement, children, minHeight, minWidth, enabled, measurePolicy, flags),
            composeNode.updateCallbacks(initializer, disposer, null, updater),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ComposeNodeElement) {
            return false
        }
        return createNode == other.createNode && placement == other.placement && children == other.children &&
            measurePolicy == other.measurePolicy && initializer === other.initializer && updater === other.updater &&
            flags == other.flags && enabled == other.enabled && minWidth == other.minWidth &&
            minHeight == other.minHeight && disposer === other.disposer
    }

    override fun hashCode(): Int {
        var result = createNode.hashCode() * 31
        result = (result + placement.hashCode()) * 31
        result = (result + measurePolicy.hashCode()) * 31
        result = (result + (initializer?.hashCode() ?: 0)) * 31
        result = (result + flags) * 31
        result = (result + enabled.hashCode()) * 31
        result = (result + minWidth) * 31
        result = (result + minHeight) * 31
        result = (result + (children?.hashCode() ?: 0)) * 31
        // two unset slots contribute 0 before the updater
        result = (result + (disposer?.hashCode() ?: 0)) * 29791
        return result + (updater?.hashCode() ?: 0)
    }
}
