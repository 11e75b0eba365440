/*
 * Serializable toggle filter that implements SearchFilter and pairs its label and selection state
 * with a query parameter name and value.
 */
package unnamed

import at.syrodor.dto.common.enums.ColorDtoType
import kotlinx.serialization.Serializable

@Serializable
data class SpecialToggleFilterDto(
    val filterType: String,
    val id: String,
    val icon: ImageDto?,
    val accentColor: ColorDtoType?,
    val label: String,
    val subLabel: String,
    val isSelected: Boolean,
    val queryParameterName: String,
    val queryParameterValue: String,
) : SearchFilter
