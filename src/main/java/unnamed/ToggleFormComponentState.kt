/*
 * Immutable form state for an on/off toggle field with its label.
 */
package unnamed

data class ToggleFormComponentState(
    override val id: String,
    override val fieldKey: String,
    val label: String,
    val isChecked: Boolean
) : FormComponentState
