/*
 * Starts a screen-flow activity that edits one picture, and builds the model for its screen from
 * the launching intent. The nested launcher puts these extras into the intent: the picture, a
 * tracking tag, an optional product id, an edit flag and the tagging data. It then starts the
 * activity for a result, and setupScreen reads the same keys back. The extra-key constants are the
 * only link between the two sides, so a key renamed on one side must be renamed on the other.
 */
package at.syrodor.aza.bapAza.pictureEditor.edit

import android.app.Activity
import android.content.Intent
import at.syrodor.aza.bapAza.BapAzaActivity
import at.syrodor.convenience_activity.safeStartActivityForResult
import at.syrodor.models.aza.Picture
import at.syrodor.screenflow_legacy.Screen
import at.syrodor.screenflow_legacy.ScreenFlowActivityV2
import at.syrodor.screenmodels.aza.EditPictureScreenModel

class EditPictureActivity : ScreenFlowActivityV2() {

    companion object {
        val launcher = EditPictureLauncher()
    }

    override fun getInitialScreenClass() = EditPictureScreen::class.java

    override fun setupScreen(screen: Screen) {
        // Any other screen in the flow gets no model from this method.
        if (screen !is EditPictureScreen) return

        // -1 is the fallback for the case where the launcher was given no product id, and it
        // selects the shorter model constructor below.
        val productId = intent.getIntExtra(EditPictureLauncher.EXTRA_PRODUCT_ID, -1)
        val isEdit = intent.getBooleanExtra(EditPictureLauncher.EXTRA_IS_EDIT, false)
        val taggingData = intent?.getSerializableExtra(EditPictureLauncher.EXTRA_TAGGING_DATA) as HashMap<String, String>

        // If the intent has no extras, no model is assigned here.
        intent.extras?.let { extras ->

            if (productId != -1) {
                // With a product id, the full model is built, including the edit flag and the
                // tagging data.
                screen.editPictureScreenModel = EditPictureScreenModel(extras.getSerializable(EditPictureLauncher.EXTRA_PICTURE_INITIAL) as Picture, extras.getString(EditPictureLauncher.EXTRA_OEWA_TAG), productId, isEdit, taggingData)
            } else {
                screen.editPictureScreenModel = EditPictureScreenModel(extras.getSerializable(EditPictureLauncher.EXTRA_PICTURE_INITIAL) as Picture, extras.getString(EditPictureLauncher.EXTRA_OEWA_TAG))
            }

        }
    }

    class EditPictureLauncher {
        companion object {
            const val EXTRA_PICTURE_INITIAL = "EXTRA_PICTURE_INITIAL"
            const val EXTRA_OEWA_TAG = "EXTRA_OEWA_TAG"
            const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
            const val EXTRA_IS_EDIT = "EXTRA_IS_EDIT"
            const val EXTRA_TAGGING_DATA = "EXTRA_TAGGING_DATA"
        }

        fun launch(activity: Activity, picture: Picture, requestCode: Int, productId: Int? = null, isEdit: Boolean? = false, oewaTag: String? = null, taggingData: HashMap<String, String> = HashMap()) {
            val intent = Intent(activity, EditPictureActivity::class.java)
            intent.putExtra(EXTRA_PICTURE_INITIAL, picture)

            // A tag from the caller is always used. Otherwise the tag depends on the caller's
            // type: a null tag from a BapAzaActivity gives "user_create_advert_bap", and any other
            // activity gives "user_create_advert_motor".
            val oewaTagFinal = oewaTag ?: if (activity is BapAzaActivity) "user_create_advert_bap" else "user_create_advert_motor"
            intent.putExtra(EXTRA_OEWA_TAG, oewaTagFinal)
            intent.putExtra(EXTRA_PRODUCT_ID, productId)
            intent.putExtra(EXTRA_IS_EDIT, isEdit)
            intent.putExtra(EXTRA_TAGGING_DATA, taggingData)
            activity.safeStartActivityForResult(intent, requestCode)
        }
    }
}
