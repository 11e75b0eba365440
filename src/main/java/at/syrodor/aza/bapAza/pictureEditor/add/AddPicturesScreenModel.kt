/*
 * Serializable inputs for the add-pictures screen: starting pictures, an optional product id, edit
 * flag and tag, and string tagging data.
 */
package at.syrodor.aza.bapAza.pictureEditor.add

import at.syrodor.aza.model.Picture

import java.io.Serializable

data class AddPicturesScreenModel(
    val pictureListInitial: MutableList<Picture> = mutableListOf(),
    val productId: Int? = null,
    val isEdit: Boolean? = null,
    val oewaTag: String? = null,
    val taggingData: HashMap<String, String> = hashMapOf()
) : Serializable
