/*
 * Serializable filter overview: title, optional category labels and optional reset action.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic serialization identifies this type by the serial name below.
 */
@Serializable
@SerialName("CategoryTreeFilterOverview")
data class CategoryTreeFilterOverviewDto(
    val filterOverviewType: String,
    val title: String,
    val selectedCategoryAncestorsLabel: String?,
    val selectedCategoryLabel: String?,
    val resetButton: SimpleActionDto?
) : CategoryFilterOverview
