/*
 * Serializable value with an optional picture and its optional bitmap width and height.
 */
package at.syrodor.screenmodels.pictureeditor

import at.syrodor.models.aza.Picture
import java.io.Serializable

data class EnhancePictureScreenModel(
    val picture: Picture? = null,
    val bitmapWidth: Int? = null,
    val bitmapHeight: Int? = null
) : Serializable
