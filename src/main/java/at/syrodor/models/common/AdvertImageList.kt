/*
 * Picks image URLs out of a nullable, mutable list of AdvertImage entries. An entry counts as
 * complete only when both mainImageUrl and referenceImageUrl are set. The quality getters take the
 * first complete entry and return its main URL (medium) or its reference URL (high). getImageUrl
 * chooses between them by its flag.
 */
package at.syrodor.models.common

import java.io.Serializable

data class AdvertImageList(
    var advertImage: MutableList<AdvertImage>? = null
) : Serializable
{
    val mediumQualityImageUrl: String?
        get()
        {
            val image = firstCompleteImage
            return image?.mainImageUrl
        }

    val highQualityImageUrl: String?
        get()
        {
            val image = firstCompleteImage
            return image?.referenceImageUrl
        }

    fun getImageUrl(shouldLoadHighestQuality: Boolean): String?
            = if (shouldLoadHighestQuality) highQualityImageUrl else mediumQualityImageUrl

    // Returns null when the list is null or empty, or holds no complete entry. List order decides,
    // so the earliest complete entry wins.
    val firstCompleteImage: AdvertImage?
        get()
        {
            val imageList = advertImage ?: return null
            for (image in imageList)
            {
                if (image.mainImageUrl != null && image.referenceImageUrl != null)
                {
                    return image
                }
            }
            return null
        }

    // Die ersten drei davon
    fun asAdvertImageUrlsList(): ArrayList<AdvertImageUrls>
    {
        // Drops incomplete entries before taking three. For example, five entries where the second
        // is incomplete yield entries 1, 3 and 4. The reference URL becomes the large URL and the
        // main URL the medium one. A null list gives an empty ArrayList.
        return ArrayList(advertImage?.let { advertImages ->
            advertImages.filter { it.mainImageUrl != null && it.referenceImageUrl != null }
                .map { AdvertImageUrls(it.referenceImageUrl!!, it.mainImageUrl!!) }
                .filterIndexed { index, _ -> index < 3 }
        }.orEmpty())
    }

    companion object
    {
        private const val serialVersionUID = 5015032718960341378L
    }
}
