package unnamed

import android.content.Context
import android.content.Intent
import at.syrodor.models.aza.Picture
import at.syrodor.pictureeditor.edit.EditPictureActivity

object NavigationUtils {
    /**
     * The picture editor on [picture], with the extras that EditPictureActivity reads: the
     * picture, the tagger (may be null), whether the title and the delete button show.
     */
    @JvmStatic
    fun createEditPictureIntent(
        context: Context,
        picture: Picture,
        tagger: PictureTrackingCallbacks?,
        showTitle: Boolean,
        showDeleteButton: Boolean,
    ): Intent = Intent(context, EditPictureActivity::class.java)
        .putExtra("EXTRA_PICTURE_INITIAL", picture)
        .putExtra("EXTRA_EDIT_PICTURE_TAGGER", tagger)
        .putExtra("EXTRA_SHOW_TITLE", showTitle)
        .putExtra("EXTRA_SHOW_DELETE_PICTURE_BUTTON", showDeleteButton)
}
