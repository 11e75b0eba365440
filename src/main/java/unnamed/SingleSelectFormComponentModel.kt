package unnamed

/**
 * A single-select field of an ad insertion form (FormContentMapper makes it from the server's
 * SingleSelectFormComponentDto, FormItemMapper its state): its option groups, whether a choice is
 * required, its rules and the filter hint of its options' search.
 */
data class SingleSelectFormComponentModel(
    override val id: String,
    val fieldKey: String,
    val label: String,
    val optionGroups: List<PlainModel2>,
    val isRequired: Boolean,
    val isInactive: Boolean,
    val validationRules: List<FormValidationRuleModel>,
    override val dependenciesTo: List<FormFieldDependencyModel>,
    val filter: HintItem?,
) : FormComponentModel

/** The search field of a select's options: its placeholder, and the title, body and button label shown when nothing matches. */
data class HintItem(val placeholder: String, val title: String, val body: String, val label: String)
