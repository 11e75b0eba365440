/*
 * Compose modifier element that builds and refreshes a CheckedNode from its constructor values.
 * Compose calls create for a new node and calls update when an unequal element replaces this one,
 * so equals and hashCode decide when update runs.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CheckedNodeElement(
    val checked: Boolean,
    val shape: ListMarker?,
    val border: IndicationSource?,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val colors: ClickableRole?,
    val onClick: () -> Unit,
) : ModifierNodeElement<CheckedNode>() {
    /**
     * CheckedNode takes no checked argument, so the flag is set right after construction; the
     * fifth argument is passed as null.
     */
    override fun create(): CheckedNode = CheckedNode(shape, border, isEnabled, isSelected, null, colors, onClick).apply {
        this.checked = this@CheckedNodeElement.checked
    }

    override fun update(node: CheckedNode) {
        // The change notification fires only when the flag really changes.
        if (node.checked != checked) {
            node.checked = checked
            ComposeUtils3.notifyChanged(node)
        }
        node.updateParams(shape, border, isEnabled, isSelected, null, colors, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as CheckedNodeElement

        if (checked != other.checked) return false
        if (shape != other.shape) return false
        if (border != other.border) return false
        if (isEnabled != other.isEnabled) return false
        if (isSelected != other.isSelected) return false
        if (colors != other.colors) return false
        // The lambda is compared by identity, so a new lambda instance makes the elements unequal
        // even when every other field matches.
        if (onClick !== other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + (shape?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + (isEnabled.hashCode())
        result = 31 * result + (isSelected.hashCode())
        result = 31 * result + (colors?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }
}
