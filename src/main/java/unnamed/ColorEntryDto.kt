package unnamed

import at.syrodor.dto.common.enums.ColorDtoType
import kotlinx.serialization.Serializable

/**
 * One coloured entry (a rating star) of a widget payload; the colour may be missing.
 */
@Serializable
data class ColorEntryDto(
    val color: ColorDtoType? = null,
)
