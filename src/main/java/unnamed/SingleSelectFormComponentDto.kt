package unnamed

/**
 * Form element with one choice among option groups; isRequired and isInactive default to false
 * when absent.
 */
@SerializeWith
data class SingleSelectFormComponentDto(
    override val formElementType: String,
    override val id: String,
    override val dependenciesTo: List<DependencyToDto>?,
    override val label: String,
    val fieldKey: String,
    val optionGroups: List<OptionGroupDto>,
    val filter: SelectFormComponentSearchFieldDto?,
    override val isRequired: Boolean = false,
    override val isInactive: Boolean = false,
    override val validationRules: List<ValidationRuleDto<String>>,
) : FormElement
