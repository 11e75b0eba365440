package unnamed

/**
 * Both bounds are optional, so a range may be open at either end.
 */
public data class DateRangeFormValidationRuleModel(
    public override val errorMessage: String,

    /* The minimal date required as a String. */
    public val minDate: String?,

    /* The maximal date required as a String. */
    public val maxDate: String?,
) : FormValidationRuleModel
