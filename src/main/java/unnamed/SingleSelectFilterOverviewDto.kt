package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only selectedOptionLabel and resetButton accept null.
 */
@Serializable
@SerialName("SingleSelectFilterOverview")
data class SingleSelectFilterOverviewDto(
    val filterOverviewType: String,
    val title: String,
    val selectedOptionLabel: String?,
    val resetButton: SimpleActionDto?
) : CategoryFilterOverview
