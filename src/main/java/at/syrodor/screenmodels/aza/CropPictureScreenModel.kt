/*
 * Serializable input for cropping one picture; picture and oewaTag default to null and
 * fixedCropRatio to false.
 */
package at.syrodor.screenmodels.aza

import at.syrodor.models.aza.Picture
import java.io.Serializable

data class CropPictureScreenModel(
  val picture: Picture?                          = null,
  val fixedCropRatio: Boolean                    = false,
  val oewaTag: String?                           = null
) : Serializable
