/*
 * Holds one advert picture's fields: an id, a name, three image URLs, a reference, a self link and
 * an optional type. Every field is mutable and has a default.
 */
package at.syrodor.models.common

import java.io.Serializable

/**
 * Picture data for advertisement.
 */
data class AdvertImage(
    var description: String? = null,
    var id: Int = 0,
    var name: String = "",
    var thumbnailImageUrl: String? = null,
    var mainImageUrl: String? = null,
    var referenceImageUrl: String? = null,
    var reference: String? = null,
    var selfLink: String? = null,
    var imageType: ImageType? = null,
) : Serializable
{
    // Each constant's type string equals its own name.
    public enum class ImageType(val type: String)
    {
        IMAGE("IMAGE"),
        FLOORPLAN("FLOORPLAN")
    }

    override fun toString(): String
    {
        return "AdvertImage [id=$id; name=$name; large=$mainImageUrl; ref=$referenceImageUrl; thumb=$thumbnailImageUrl]"
    }

    companion object
    {
    }
}
