package unnamed

import kotlinx.serialization.Serializable

/**
 * Filter holding a tree of category groups.
 */
@Serializable
public data class CategoryTreeFilterDto(
    val filterType: String,
    val id: String,
    val overview: CategoryTreeFilterOverviewDto,
    val categoryGroups: List<List<CategoryTreeNodeDto>>,
    val queryParameterName: String,
    val selectedValue: String? = null,
) : SearchFilter
