/*
 * Wraps a nullable list of advert images and converts it into at most three large/medium URL
 * pairs.
 */
package at.syrodor.model.common

import java.io.Serializable

data class AdvertImageList(var advertImage: List<AdvertImage>? = null) : Serializable {

    fun asAdvertImageUrlsList(): ArrayList<AdvertImageUrls> {
        val result = ArrayList<AdvertImageUrls>()
        // Images missing either URL are dropped; the reference URL becomes large, the main URL
        // medium.
        advertImage?.filter { it.referenceImageUrl != null && it.mainImageUrl != null }?.map {
            AdvertImageUrls(largePictureUrl = it.referenceImageUrl!!, mediumPictureUrl = it.mainImageUrl!!)
        }?.forEachIndexed { index, advertImageUrls ->
            if (index < 3) {
                result.add(advertImageUrls)
            }
        }

        return result
    }

    companion object {
        private const val serialVersionUID = 5015032718960341378L
    }

}
