/*
 * Serializable description of a filter option's image: the image itself plus its style and size.
 */
package unnamed

import at.syrodor.dto.common.widget.ImageSizeDtoType
import at.syrodor.dto.filter.filters.ImageStyleDtoType
import kotlinx.serialization.Serializable

@Serializable
data class FilterOptionImageDto(
    val imageStyle: ImageStyleDtoType,
    val size: ImageSizeDtoType,
    val image: ImageDto
)
