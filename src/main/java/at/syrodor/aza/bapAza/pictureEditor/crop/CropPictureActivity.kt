/*
 * Opens the crop screen for one picture and hands that screen its starting data. The caller goes
 * through Launcher.start, which puts the picture, the aspect-ratio flag and the tracking tag into
 * the Intent under fixed keys. initScreen reads the same keys back and wraps them in a
 * CropPictureScreenModel for the screen.
 */
package at.syrodor.aza.bapAza.pictureEditor.crop

import android.app.Activity
import android.content.Intent
import at.syrodor.convenience_activity.safeStartActivityForResult
import at.syrodor.models.aza.Picture
import at.syrodor.screenflow_legacy.Screen
import at.syrodor.screenflow_legacy.ScreenFlowActivityV2
import at.syrodor.screenmodels.pictureeditor.CropPictureScreenModel

class CropPictureActivity : ScreenFlowActivityV2() {
    companion object Launcher {
        /**
         * The activity's result goes back to the caller's onActivityResult under requestCode.
         */
        fun start(context: Activity, picture: Picture, requestCode: Int, fixCroppingRatio: Boolean = false, oewaTag: String? = null) {
            val intent = Intent(context, CropPictureActivity::class.java)
            intent.putExtra("picture", picture)
            intent.putExtra("oewa_tag", oewaTag)
            intent.putExtra("crop_ratio", fixCroppingRatio)
            context.safeStartActivityForResult(intent, requestCode)
        }
    }

    override fun getInitialScreenClass(): Class<out Screen> = CropPictureScreen::class.java

    override fun initScreen(screen: Screen) {
        if (screen is CropPictureScreen) {
            intent?.extras?.let { bundle ->
                val picture = bundle.getSerializable("picture") as Picture
                val keepRatio = intent.getBooleanExtra("crop_ratio", false)
                val oewaTag = bundle.getString("oewa_tag")

                val model = CropPictureScreenModel(picture, keepRatio, oewaTag)
                screen.cropPictureScreenModel = model
            }
        }
    }
}
