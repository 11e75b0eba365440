/*
 * Starting state for adding pictures, passed via Java serialization; the picture list and tagging
 * map default to new empty mutable collections.
 */
package at.syrodor.screenmodels.aza

import at.syrodor.models.aza.Picture
import java.io.Serializable

data class AddPicturesScreenModel(
  val pictureListInitial: MutableList<Picture> = mutableListOf(),
  val productId: Int?                          = null,
  val isEdit: Boolean?                         = null,
  val oewaTag: String?                         = null,
  val taggingData: HashMap<String, String>     = hashMapOf()
) : Serializable
