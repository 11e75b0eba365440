package unnamed

/**
 * Represents the UI state of a plain select-style field component.
 *
 * @param id Unique identifier used for referencing this component in UI state.
 * @param fieldKey Key of the field.
 * @param label Display label shown for this component.
 * @param optionGroups Grouped list of selectable options.
 * @param selectedOptionLabel Label of the currently selected option.
 * @param isRequired True if the field is mandatory.
 * @param isInactive True if the field cannot be edited.
 * @param isError True if the component should be styled to show an error state.
 * @param errorMessage Optional error message shown when the field has a validation error.
 * @param filter Optional filter state.
 */
data class PlainFormComponentState(
    override val id: String,
    override val fieldKey: String,
    override val label: String,
    override val optionGroups: List<OptionGroup<LabelHolder>>,
    override val selectedOptionLabel: String?,
    override val isRequired: Boolean,
    override val isInactive: Boolean,
    override val isError: Boolean,
    override val errorMessage: String?,
    val filter: SelectSearchFieldState?,
) : PlainFormComponentContract {
    /**
     * Overridden so the string begins with "Plain" instead of the data class name; every field is
     * still listed.
     */
    override fun toString(): String =
        "Plain(id=$id, fieldKey=$fieldKey, label=$label, optionGroups=$optionGroups, " +
            "selectedOptionLabel=$selectedOptionLabel, isRequired=$isRequired, isInactive=$isInactive, " +
            "isError=$isError, errorMessage=$errorMessage, filter=$filter)"
}
