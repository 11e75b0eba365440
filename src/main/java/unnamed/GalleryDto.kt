package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The gallery of an ad detail response.
 */
@Serializable
@SerialName("at.syrodor.dto.addetail.AdDetailResponseDto.GalleryDto")
data class GalleryDto(
    val items: List<AdDetailGalleryItemDto>,
)
