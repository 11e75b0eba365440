/*
 * Read-only form component state with a name, a value, and a flag for an unset value.
 */
package unnamed

data class NameValueReadOnlyFormComponentState(
    override val id: String,
    override val fieldKey: String,
    val name: String,
    val value: String,
    val isValueNotSet: Boolean
) : FormComponentState
