/*
 * Pairs non-null large and medium picture URLs for one image.
 */
package at.syrodor.models.common

import java.io.Serializable

data class AdvertImageUrls(
    val largePictureUrl: String,
    val mediumPictureUrl: String,
) : Serializable
{
}
