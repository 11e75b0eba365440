/*
 * Validation rule holding an error message and optional month bounds in the past.
 */
package unnamed

public data class RelativeDateFormValidationRuleModel(
    override val errorMessage: String,
    public val minMonthsInPast: Int?,
    public val maxMonthsInPast: Int?
) : FormValidationRule
