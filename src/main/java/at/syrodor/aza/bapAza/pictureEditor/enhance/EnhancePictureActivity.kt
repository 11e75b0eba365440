/*
 * Starts a screen-flow activity for adjusting a picture's brightness and contrast. It hands its
 * screen the picture, the displayed bitmap size and a tracking tag. The nested launcher writes
 * these values under its extra keys and starts the activity for a result. setupScreen reads them
 * back with the same keys into the screen's model. The screen later returns the edited picture
 * under the same image key.
 */
package at.syrodor.aza.bapAza.pictureEditor.enhance

import android.app.Activity
import android.content.Intent
import at.syrodor.convenience_activity.safeStartActivityForResult
import at.syrodor.models.aza.Picture
import at.syrodor.screenflow_legacy.Screen
import at.syrodor.screenflow_legacy.ScreenFlowActivityV2
import at.syrodor.screenmodels.aza.EnhancePictureScreenModel

class EnhancePictureActivity : ScreenFlowActivityV2() {

    companion object {
        val launcher = EnhancePictureLauncher()
    }

    override fun getInitialScreenClass() = EnhancePictureScreen::class.java

    override fun setupScreen(screen: Screen) {
        // Only the enhance screen receives the model. Missing width or height extras read as 0,
        // and nothing is assigned when the intent has no extras.
        if (screen !is EnhancePictureScreen) return
        intent.extras?.let { extras ->
            screen.enhancePictureScreenModel = EnhancePictureScreenModel(
                    extras.getSerializable(EnhancePictureLauncher.EXTRA_IMG) as Picture,
                    extras.getInt(EnhancePictureLauncher.EXTRA_W),
                    extras.getInt(EnhancePictureLauncher.EXTRA_H),
                    extras.getString(EnhancePictureLauncher.EXTRA_OEWA_TAG)
            )
        }
    }

    class EnhancePictureLauncher {
        companion object {
            const val EXTRA_IMG = "arg_picture_enhanced"
            const val EXTRA_W = "arg_bitmap_width"
            const val EXTRA_H = "arg_bitmap_height"
            const val EXTRA_OEWA_TAG = "arg_oewa_tag"
        }

        /**
         * bitmapWidth and bitmapHeight become the layout width and height of the picture container
         * on the screen.
         */
        fun launch(activity: Activity, picture: Picture, requestCode: Int, bitmapWidth: Int, bitmapHeight: Int, oewaTag: String?) {
            val intent = Intent(activity, EnhancePictureActivity::class.java)
            intent.putExtra(EXTRA_IMG, picture)
            intent.putExtra(EXTRA_W, bitmapWidth)
            intent.putExtra(EXTRA_H, bitmapHeight)
            intent.putExtra(EXTRA_OEWA_TAG, oewaTag)
            activity.safeStartActivityForResult(intent, requestCode)
        }
    }
}
