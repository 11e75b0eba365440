/*
 * Keeps a mutable picture list and a nullable image type together as one Serializable value.
 */
package at.syrodor.network_usecases.aza

import at.syrodor.models.aza.Picture
import at.syrodor.models.common.AdvertImage
import java.io.Serializable

data class ImmoAzaConvertPdfToPicturesResponseData(
    val pictures: MutableList<Picture>,
    val imageType: AdvertImage.ImageType?
) : Serializable
