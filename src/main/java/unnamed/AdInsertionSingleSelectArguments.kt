package unnamed

import kotlinx.serialization.Serializable

/**
 * What the ad insertion page hands to the single-select sheet: the field it fills, its option
 * groups, the key the result is stored under, an optional search filter and whether the sheet
 * closes after a selection.
 */
@Serializable
data class AdInsertionSingleSelectArguments(
    val title: String,
    val fieldKey: String,
    val optionGroups: List<OptionGroup3>,
    val selectedValue: String?,
    val resultKey: String,
    val filter: Filter?,
    val dismissAfterSelection: Boolean,
)
