/*
 * Describes a clickable press-gesture configuration as a modifier element. createNode builds a
 * PressGestureNode from the seven stored values. update hands the same seven values, in the same
 * order, to an existing node's y1, so the node is reused instead of rebuilt. equals and hashCode
 * cover all seven values, so two elements built with identical arguments match.
 */
package unnamed

internal class ClickableElement(private val interactionSource: ListMarker?, private val indication: IndicationSource?, private val enabled: Boolean, private val focusable: Boolean, private val onClickLabel: String?, private val role: ClickableRole?, private val onClick: () -> Unit) : ModifierNodeElement<PressGestureNode>() {

    override fun createNode() = PressGestureNode(interactionSource, indication, enabled, focusable, onClickLabel, role, onClick)

    override fun update(node: PressGestureNode) {
        node.y1(interactionSource, indication, enabled, focusable, onClickLabel, role, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableElement) return false

        if (interactionSource != other.interactionSource) return false
        if (indication != other.indication) return false
        if (enabled != other.enabled) return false
        if (focusable != other.focusable) return false
        if (onClickLabel != other.onClickLabel) return false
        if (role != other.role) return false
        // The click handler is compared by reference. Two elements given separately created but
        // identical lambdas are therefore unequal, even when every other value matches.
        if (onClick !== other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = interactionSource?.hashCode() ?: 0
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + (enabled.hashCode())
        result = 31 * result + (focusable.hashCode())
        result = 31 * result + (onClickLabel?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        // Every property that equals compares is mixed in here, which keeps hashing consistent
        // with equality.
        result = 31 * result + (onClick.hashCode())
        return result
    }
}
