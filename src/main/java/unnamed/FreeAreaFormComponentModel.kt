package unnamed

/**
 * Free area component; isInactive is nullable, so null differs from false.
 */
data class FreeAreaFormComponentModel(
    override val id: String,
    override val dependenciesTo: ArrayList<DependencyModel>,
    val label: String,
    val fieldKey: String,
    val options: ArrayList<FormSelectOptionModel>,
    val isRequired: Boolean,
    val isInactive: Boolean?,
    val validationRules: ArrayList<ValidationRuleModel>
) : FormComponentModel
