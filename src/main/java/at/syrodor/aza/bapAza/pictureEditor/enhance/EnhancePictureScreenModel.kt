/*
 * Holds a picture, optional bitmap width and height, and a tag, all defaulting to null, in one
 * Java-serializable value.
 */
package at.syrodor.aza.bapAza.pictureEditor.enhance

import at.syrodor.aza.model.Picture
import java.io.Serializable

data class EnhancePictureScreenModel(
    val picture: Picture? = null,
    val bitmapWidth: Int? = null,
    val bitmapHeight: Int? = null,
    val oewaTag: String? = null
) : Serializable
