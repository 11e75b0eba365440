package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Overview of the search configuration filter; both labels are always present.
 */
@Serializable
@SerialName("SearchConfigFilterOverview")
data class SearchConfigFilterOverviewDto(
    val filterOverviewType: String,
    val title: String,
    val selectedOptionsLabel: String
) : CategoryFilterOverview
