/*
 * Holds a multi-select form field's display state; the selected-options label, error message and
 * filter may be null.
 */
package unnamed

data class MultiSelectFormComponentState(
    override val id: String,
    override val fieldKey: String,
    val label: String,
    val optionGroups: List<PlainListItem>,
    val selectedOptionsLabel: String?,
    val isRequired: Boolean,
    val isInactive: Boolean,
    val isError: Boolean,
    val errorMessage: String?,
    val filter: SelectSearchFieldState?,
) : FormComponentState
