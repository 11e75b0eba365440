package unnamed

/**
 * isInactive is nullable while isRequired is not, so callers must handle null.
 */
data class SegmentedSingleSelectFormComponentModel(
    override val id: String,
    override val dependenciesTo: ArrayList<FormFieldDependencyModel>,
    val label: String,
    val fieldKey: String,
    val options: ArrayList<PlainModel>,
    val isRequired: Boolean,
    val isInactive: Boolean?,
    val validationRules: ArrayList<FormValidationRuleModel>
) : FormComponentModel
