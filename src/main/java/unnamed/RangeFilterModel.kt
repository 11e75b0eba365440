package unnamed

/**
 * Immutable model for range filters.
 * @param fromInput The starting value of the range.
 * @param toInput The ending value of the range.
 * @param prefixLabel A string to display before the input fields.
 * @param suffixLabel A string to display after the input fields.
 */
public data class RangeFilterModel(
    override val id: String,
    public val label: String,
    public val shouldFormatValue: Boolean,
    public val fromInput: RangeValueModel,
    public val toInput: RangeValueModel,
    public val prefixLabel: String?,
    public val suffixLabel: String?,
) : FilterModel {

    /**
     * Replaces both inputs at once, keeping id, label, labels and formatting, so a caller cannot
     * update one bound and leave the other stale.
     */
    public fun copyWithInputs(
        fromInput: RangeValueModel,
        toInput: RangeValueModel,
    ): RangeFilterModel =
        this.copy(
            fromInput = fromInput,
            toInput = toInput,
        )
}
