package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only selectedOptionsLabel and resetButton accept null.
 */
@Serializable
@SerialName("SearchableMultiSelectFilterOverview")
data class SearchableMultiSelectFilterOverviewDto(
    val filterOverviewType: String,
    val title: String,
    val selectedOptionsLabel: String?,
    val resetButton: SimpleActionDto?
) : CategoryFilterOverview
