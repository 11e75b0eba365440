package unnamed

import at.syrodor.dto.addetail.AdDetailGalleryItemDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * One item of an ad detail gallery; galleryItemType tells the kinds apart.
 */
@Serializable
@SerialName("at.syrodor.dto.addetail.AdDetailGalleryItemDto")
@JsonClassDiscriminator("galleryItemType")
sealed interface AdDetailGalleryItemDto {
    val galleryItemType: AdDetailGalleryItemDtoType
}
