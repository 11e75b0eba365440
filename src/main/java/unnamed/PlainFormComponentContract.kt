package unnamed

/**
 * A select-style component of the ad insertion form: its label, its grouped options with the
 * label of the selected one, and its required, inactive and error state.
 */
interface PlainFormComponentContract : FormComponentState, FormComponent {
    val label: String
    val optionGroups: List<OptionGroup<LabelHolder>>
    val selectedOptionLabel: String?
    val isRequired: Boolean
    val isInactive: Boolean
    val isError: Boolean
    val errorMessage: String?
}
