package unnamed

import kotlinx.serialization.Serializable

/**
 * A search filter with at most one selected value, which may be null.
 */
@Serializable
public data class SingleSelectFilterDto(
    val filterType: String,
    val id: String,
    val overview: FilterOverviewDto,
    val optionGroups: List<OptionGroupDto>,
    val selectedValue: String?,
    val queryParameterName: String,
    val additionalQueryParametersOnChange: List<QueryParameterDto>?,
) : SearchFilter
