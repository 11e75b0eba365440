/*
 * Serializable category filter overview under serial name SegmentedMultiSelectFilterOverview, with
 * a title, an optional selected-options label and an optional reset button.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SegmentedMultiSelectFilterOverview")
data class SegmentedMultiSelectFilterOverviewDto(
    val filterOverviewType: String,
    val title: String,
    val selectedOptionsLabel: String?,
    val resetButton: SimpleActionDto?
) : CategoryFilterOverview
