/*
 * Serializable description of a single-choice search filter: type, id, overview, option groups,
 * selected value and query parameters it sets.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class SingleSelectFilterDto(
    val filterType: String,
    val id: String,
    val overview: SingleSelectFilterOverviewDto,
    val optionGroups: List<StatelessFilterOptionGroupDto>,
    val selectedValue: String?,
    val queryParameterName: String,
    val additionalQueryParametersOnChange: List<Map<String, String>>?,
) : SearchFilter
