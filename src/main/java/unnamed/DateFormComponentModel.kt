package unnamed

import at.syrodor.models_new.aza.FormInputComponentModel.DateFormComponentModel.DateGranularityTypeModel

/**
 * Date field of a form; granularity decides how precise the picked date is, and validationRules
 * are checked against the value.
 */
data class DateFormComponentModel(
    override val id: String,
    override val dependenciesTo: ArrayList<ComponentDependenciesToModel>,
    val fieldKey: String,
    val label: String,
    val isRequired: Boolean,
    val granularity: DateGranularityTypeModel,
    val validationRules: ArrayList<ValidationRuleModel>
) : FormComponentModel
