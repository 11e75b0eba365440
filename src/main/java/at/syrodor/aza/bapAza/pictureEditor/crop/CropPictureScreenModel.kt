/*
 * Serializable inputs for cropping one picture, with a fixed-ratio flag and an optional tag.
 */
package at.syrodor.aza.bapAza.pictureEditor.crop

import at.syrodor.aza.model.Picture

import java.io.Serializable

data class CropPictureScreenModel(
    val picture: Picture? = null,
    val fixedCropRatio: Boolean = false,
    val oewaTag: String? = null
) : Serializable
