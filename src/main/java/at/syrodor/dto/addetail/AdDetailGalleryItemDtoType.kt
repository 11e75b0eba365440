package at.syrodor.dto.addetail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of an ad detail gallery item.
 */
@Serializable
enum class AdDetailGalleryItemDtoType {
    @SerialName("AdDetailGalleryImageItem")
    IMAGE,
}
