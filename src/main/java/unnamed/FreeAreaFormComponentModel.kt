/*
 * Form component model for a free-area field, with options, dependencies, validation rules, a
 * required flag and a nullable inactive flag.
 */
package unnamed

data class FreeAreaFormComponentModel(
    override val id: String,
    override val dependenciesTo: ArrayList<FormFieldDependencyModel>,
    val label: String,
    val fieldKey: String,
    val options: ArrayList<FreeAreaOptionModel>,
    val isRequired: Boolean,
    val isInactive: Boolean?,
    val validationRules: ArrayList<FormValidationRuleModel>
) : FormComponentModel
