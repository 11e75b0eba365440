/*
 * Screen-state holder for cropping a picture, optionally with a fixed ratio.
 */
package at.syrodor.screenmodels.pictureeditor

import at.syrodor.models.aza.Picture
import java.io.Serializable

data class CropPictureScreenModel(
    val picture: Picture? = null,
    val fixedCropRatio: Boolean = false
) : Serializable
