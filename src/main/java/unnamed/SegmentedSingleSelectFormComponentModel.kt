/*
 * Form component data for a segmented single-choice field, with options, requirement flags,
 * validation rules and dependencies.
 */
package unnamed

data class SegmentedSingleSelectFormComponentModel(
    override val id: String,
    override val dependenciesTo: List<FormFieldDependencyModel>,
    val label: String,
    val fieldKey: String,
    val options: List<PlainModel>,
    val isRequired: Boolean,
    val isInactive: Boolean?,
    val validationRules: List<FormValidationRuleModel>
) : FormComponentModel
