/*
 * Holds the settings for a toggle and passes them to a FilterToggleNode. a() builds a new node
 * from all of them, and c() copies them onto an existing node. equals and hashCode cover every
 * property, with the callback compared by reference.
 */
package unnamed

internal class FilterToggleElement(
    val checked: Boolean,
    val icon: ListMarker?,
    val accentColor: IndicationSource?,
    val bulkFlag: Boolean,
    val secondaryFlag: Boolean,
    val label: ClickableRole?,
    val onToggle: (Boolean) -> Unit,
) : df8<FilterToggleNode>() {

    override fun a(): FilterToggleNode =
        FilterToggleNode(checked, icon, accentColor, bulkFlag, secondaryFlag, label, onToggle)

    override fun c(node: FilterToggleNode) {
        // ComposeUtils3.notifyChanged is called only when checked actually changes. Setting the
        // same value again skips the notification.
        if (node.checked != checked) {
            node.checked = checked
            ComposeUtils3.notifyChanged(node)
        }
        // The callback is replaced on every update, whether or not it changed.
        node.onToggle = onToggle
        // The node keeps its own clickHandler: it is read from the node and passed straight back,
        // and null always goes in the fifth argument.
        val clickHandler = node.clickHandler

        node.updateState(
            icon, accentColor, bulkFlag, secondaryFlag, null, label, clickHandler)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FilterToggleElement

        if (checked != other.checked) return false
        if (icon != other.icon) return false
        if (accentColor != other.accentColor) return false
        if (bulkFlag != other.bulkFlag) return false
        if (secondaryFlag != other.secondaryFlag) return false
        if (label != other.label) return false
        // Lambdas are compared by reference, so a newly created callback with the same body makes
        // the elements unequal.
        if (onToggle !== other.onToggle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (accentColor?.hashCode() ?: 0)
        result = 31 * result + bulkFlag.hashCode()
        result = 31 * result + secondaryFlag.hashCode()
        // The hash uses label.value, while equals compares the label objects themselves.
        result = 31 * result + (label?.value?.hashCode() ?: 0)
        result = 31 * result + onToggle.hashCode()
        return result
    }
}
