/*
 * Screen-state holder for editing a picture, controlling the title and delete-button visibility.
 */
package at.syrodor.screenmodels.pictureeditor

import at.syrodor.models.aza.Picture
import java.io.Serializable

data class EditPictureScreenModel(
    val pictureInitial: Picture? = null,
    val showTitle: Boolean = true,
    val showDeletePictureButton: Boolean = true
) : Serializable
