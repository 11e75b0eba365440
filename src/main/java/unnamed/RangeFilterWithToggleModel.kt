/*
 * Immutable range filter with from and to inputs, optional prefix and suffix labels, and a toggle.
 */
package unnamed

data class RangeFilterWithToggleModel(
    override val id: String,
    val label: String,
    val shouldFormatValue: Boolean,
    val fromInput: RangeValueModel,
    val toInput: RangeValueModel,
    val prefixLabel: String?,
    val suffixLabel: String?,
    val toggle: RangeFilterToggleModel
) : FilterModel
