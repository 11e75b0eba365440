/*
 * Holds one location form field's label, required flag, chosen location label, search field
 * arguments and error state.
 */
package unnamed

data class AustrianLocationFormComponentState(
    override val id: String,
    override val fieldKey: String,
    val label: String,
    val isRequired: Boolean,
    val selectedLocationLabel: String?,
    val searchField: TextFieldDetailsArguments,
    val isError: Boolean,
    val errorMessage: String?
) : FormComponentState
