package unnamed

/**
 * A month that must lie between [minMonthsInPast] and [maxMonthsInPast] months before the current
 * month, both bounds inclusive and either one optional.
 */
data class RelativeDateValidationRule(
    override val errorMessage: String,
    val minMonthsInPast: Int?,
    val maxMonthsInPast: Int?,
) : FormValidationRuleModel
