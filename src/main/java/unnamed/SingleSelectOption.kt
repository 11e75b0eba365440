package unnamed

import kotlinx.serialization.Serializable

/**
 * One option that the ad insertion page hands to the single-select sheet: the value it stores, its
 * label, whether it is selected, the colour codes it shows and whether it is the "other" option,
 * which stays visible during a search.
 */
@Serializable
data class SingleSelectOption(
    val value: String,
    val label: String,
    val isSelected: Boolean,
    val hexCodes: List<String>,
    val isOther: Boolean?,
)
