/*
 * Serializable trust signal row: an icon, a label with optional colour, and value text.
 */
package unnamed

import kotlinx.serialization.Serializable

import at.syrodor.dto.common.enums.ColorDtoType

@Serializable
data class TrustSignalItemDto(
   val labelIcon: ImageDto,
   val label: String,
   val labelColor: ColorDtoType?,
   val value: String
)
