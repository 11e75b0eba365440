/*
 * Bundles a picture-edit screen's inputs into one Java-serializable value.
 */
package at.syrodor.aza.bapAza.pictureEditor.edit

import at.syrodor.aza.model.Picture
import java.io.Serializable
import java.util.HashMap

/**
 * All fields have defaults: nullable ones default to null, and taggingData to a new empty HashMap.
 */
data class EditPictureScreenModel(
    val pictureInitial: Picture? = null,
    val oewaTag: String? = null,
    val productId: Int? = null,
    val isEdit: Boolean? = null,
    val taggingData: HashMap<String, String> = HashMap()
) : Serializable
