/*
 * Serializable range filter with from and to inputs, a formatting flag, and an optional unit label
 * and alignment.
 */
package unnamed

import at.syrodor.dto.filter.filters.UnitLabelAlignmentDto
import kotlinx.serialization.Serializable

@Serializable
data class RangeFilterDto(
    val filterType: String,
    val id: String,
    val label: String,
    val shouldFormatValue: Boolean,
    val fromInput: RangeValueDto,
    val toInput: RangeValueDto,
    val unitLabel: String?,
    val unitLabelAlignment: UnitLabelAlignmentDto?,
) : SearchFilter
