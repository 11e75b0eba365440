/*
 * Serializable multi-select search filter: grouped options, the query parameter name, and optional
 * extra parameters and top banner.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MultiSelectFilterDto(
    val filterType: String,
    val id: String,
    val overview: FilterOverview,
    val optionGroups: List<OptionGroupMultiSelectDto>,
    val queryParameterName: String,
    val additionalQueryParametersOnChange: List<String>?,
    val topBanner: FilterBannerDto?
) : SearchFilter
