/*
 * Serializable ad detail gallery entry that implements AdDetailGalleryItemDto and pairs a gallery
 * item type and id with an image. Equality and hashing cover all three fields, so entries with the
 * same type, id and image match as map keys and in sets.
 */
package unnamed

import at.syrodor.dto.addetail.AdDetailGalleryItemDtoType
import kotlinx.serialization.Serializable

@Serializable
public class AdDetailGalleryImageItemDto(
    override val galleryItemType: AdDetailGalleryItemDtoType,
    public val id: String,
    public val image: ImageDto,
) : AdDetailGalleryItemDto {
    /**
     * Compares type, id and image in turn and stops at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is AdDetailGalleryImageItemDto) {
            return false
        } else if (galleryItemType != other.galleryItemType) {
            return false
        } else if (id != other.id) {
            return false
        } else if (image != other.image) {
            return false
        }
        return true
    }

    /**
     * Expanding the expression gives (type*31 + id)*31 + image, which folds the fields in the same
     * order that equals checks them.
     */
    override fun hashCode(): Int {
        // The image hash is added last without a further multiply, while type and id are folded
        // first with the 31 multiplier.
        return image.hashCode() + (galleryItemType.hashCode() * 31 + id.hashCode()) * 31
    }

    override fun toString(): String {
        return "AdDetailGalleryImageItemDto(galleryItemType=" + galleryItemType + ", id=" + id + ", image=" + image + ")"
    }
}
