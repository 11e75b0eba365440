package unnamed

/**
 * Date field of a form; granularity decides how precise the picked date is, and validationRules
 * are checked against the value.
 */
data class DateFormComponentModel(
    override val id: String,
    override val dependenciesTo: List<FormFieldDependencyModel>,
    val fieldKey: String,
    val label: String,
    val isRequired: Boolean,
    val granularity: DateGranularityTypeModel,
    val validationRules: List<FormValidationRuleModel>
) : FormComponentModel {
    /**
     * How precise the picked date is: a whole day, or a month of a year.
     */
    enum class DateGranularityTypeModel {
        DAY,
        MONTH
    }
}
