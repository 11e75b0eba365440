/*
 * Serializable ad detail response holding a gallery, details and a navigation header, under a
 * fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("at.syrodor.dto.addetail.AdDetailResponseDto")
data class AdDetailResponseDto(
    val gallery: GalleryDto,
    val details: DetailsDto,
    val header: NavigationHeaderDto,
)
