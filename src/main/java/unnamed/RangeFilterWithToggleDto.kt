/*
 * Serializable search filter that describes a range through separate from and to inputs. It also
 * carries an optional unit label and alignment, a value-formatting flag and an attached toggle.
 */
package unnamed

import at.syrodor.dto.filter.filters.UnitLabelAlignmentDto
import kotlinx.serialization.Serializable

@Serializable
data class RangeFilterWithToggleDto(
        val filterType: String,
        val id: String,
        val label: String,
        val shouldFormatValue: Boolean,
        val fromInput: RangeValueDto,
        val toInput: RangeValueDto,
        val unitLabel: String?,
        val unitLabelAlignment: UnitLabelAlignmentDto?,
        val toggle: RangeFilterToggleDto
) : SearchFilter {
    companion object
}
