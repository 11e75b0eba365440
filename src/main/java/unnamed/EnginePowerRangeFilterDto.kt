/*
 * A serializable search filter with from and to range inputs for engine power.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class EnginePowerRangeFilterDto(
    val filterType: String,
    val id: String,
    val label: String,
    val fromInput: RangeValueDto,
    val toInput: RangeValueDto
) : SearchFilter
