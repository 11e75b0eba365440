/*
 * Serializable description of a searchable multi-select filter: type and id, overview and search
 * field, optional first-open search flag, current selections, query parameter name and option
 * groups.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchableMultiSelectFilterDto internal constructor(
    val filterType: String,
    val id: String,
    val overview: SearchableMultiSelectFilterOverviewDto,
    val searchField: SearchableMultiSelectFilterSearchFieldDto,
    val executeSearchOnFirstOpen: Boolean?,
    val selectedOptions: List<StatelessFilterOptionDto>,
    val queryParameterName: String,
    val filteredOptionGroups: List<MultiSelectFilterOptionGroupDto>
) : SearchFilter
