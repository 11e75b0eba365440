/*
 * Opens the add-pictures screen and builds its screen model from the launching intent. start()
 * puts the picture list, tag, product id, edit flag and tagging data into extras. initializeScreen
 * reads them back and picks a full model when a product id is present, otherwise a model built
 * from the list and tag only.
 */
package at.syrodor.aza.bapAza.pictureEditor.add

import android.app.Activity
import android.content.Intent

import at.syrodor.convenience_activity.safeStartActivityForResult
import at.syrodor.models.aza.Picture
import at.syrodor.screenflow_legacy.Screen
import at.syrodor.screenflow_legacy.ScreenFlowActivityV2
import at.syrodor.screenmodels.aza.AddPicturesScreenModel

class AddPicturesActivity : ScreenFlowActivityV2() {
    override fun getStartScreenClass(): Class<out Screen> {
        return AddPicturesScreen::class.java
    }

    override fun initializeScreen(screen: Screen) {
        val intent: Intent? = intent

        if (screen is AddPicturesScreen) {
            val list = intent?.getSerializableExtra("EXTRA_PICTURE_LIST") as ArrayList<Picture>
            // The !! throws if the tag extra is missing, so start() must be given a tag.
            val oewaTag = intent?.getStringExtra("EXTRA_OEWA_TAG")!!
            val isEdit = intent?.getBooleanExtra("EXTRA_IS_EDIT", false)
            // -1 is the value that stands for no product id, whether the extra is absent or was
            // put as null.
            val productId = intent?.getIntExtra("EXTRA_PRODUCT_ID", -1)
            val taggingData = intent?.getSerializableExtra("EXTRA_TAGGING_DATA") as HashMap<String, String>

            if (productId != null && productId != -1) {
                screen.addPicturesScreenModel =
                    AddPicturesScreenModel(list, productId, isEdit, oewaTag, taggingData)
            } else {
                // Without a product id, the edit flag and tagging data are not passed to the
                // model.
                screen.addPicturesScreenModel =
                    AddPicturesScreenModel(list, oewaTag = oewaTag)
            }
        }
    }
    companion object{
        fun start(
            activity: Activity,
            productId: Int?,
            isEdit: Boolean?,
            pictureList: ArrayList<Picture> = ArrayList(),
            requestCode: Int = -1,
            oewaTag: String,
            taggingData: HashMap<String, String> = HashMap()
        ) {
            val intent = Intent(activity, AddPicturesActivity::class.java)
            intent.putExtra("EXTRA_PICTURE_LIST", pictureList)
            intent.putExtra("EXTRA_OEWA_TAG", oewaTag)
            intent.putExtra("EXTRA_PRODUCT_ID", productId)
            intent.putExtra("EXTRA_IS_EDIT", isEdit)
            intent.putExtra("EXTRA_TAGGING_DATA", taggingData)
            // If the caller passes no request code, the default of -1 is used.
            activity.safeStartActivityForResult(intent, requestCode)
        }
    }
}
