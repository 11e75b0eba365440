/*
 * Serializable starting state for editing one picture; fields not given stay null, and taggingData
 * starts as an empty map.
 */
package at.syrodor.screenmodels.aza

import at.syrodor.models.aza.Picture
import java.io.Serializable

data class EditPictureScreenModel(
  val pictureInitial: Picture?             = null,
  val oewaTag: String?                     = null,
  val productId: Int?                      = null,
  val isEdit: Boolean?                     = null,
  val taggingData: HashMap<String, String> = hashMapOf()
) : Serializable
