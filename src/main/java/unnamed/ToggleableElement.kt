/*
 * Builds and refreshes a toggleable checkbox node from a tri-state value, interaction source,
 * indication, enabled flag, role and change callback. create passes no click label and turns local
 * indication off, then assigns the state on the new node. update pushes the current parameters
 * onto an existing node and calls the change notification only when the state differs. equals and
 * hashCode define when two elements count as the same.
 */
package unnamed

import androidx.compose.ui.state.ToggleableState

/**
 * Concrete implementation of a [ModifierNodeElement] for constructing [ToggleableCheckboxNode].
 */
private class ToggleableElement(
    val state: ToggleableState,
    val interactionSource: ListMarker?,
    val indication: IndicationSource?,
    val enabled: Boolean,
    val role: ClickableRole,
    val onValueChange: () -> Unit
) : ModifierNodeElement<ToggleableCheckboxNode>() {

    override fun create() =
        ToggleableCheckboxNode(
            interactionSource = interactionSource,
            indication = indication,
            useLocalIndication = false,
            enabled = enabled,
            onClickLabel = null,
            onValueChange = onValueChange,
            role = role
        ).also { it.state = state }

    override fun update(node: ToggleableCheckboxNode) {
        // An unchanged state skips the notification, so reapplying the same state costs nothing
        // extra.
        if (node.state != state) {
            node.state = state
            ComposeUtils3.notifyChanged(node)
        }
        node.update(
            interactionSource = interactionSource,
            indication = indication,
            useLocalIndication = false,
            enabled = enabled,
            onClickLabel = null,
            onValueChange = onValueChange,
            role = role
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleableElement) return false

        if (state != other.state) return false
        if (interactionSource != other.interactionSource) return false
        if (indication != other.indication) return false
        if (enabled != other.enabled) return false
        if (role != other.role) return false
        // The callback is compared by reference, so a fresh lambda instance makes two elements
        // unequal even if it behaves the same.
        if (onValueChange !== other.onValueChange) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (indication?.hashCode() ?: 0)
        // The local indication flag passed to the node is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + onValueChange.hashCode()
        return result
    }
}
