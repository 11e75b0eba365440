/*
 * Opens the edit-profile screen flow for a result: start launches this activity with the caller's
 * request code, and screenClass gives the base flow EditProfileScreen.
 */
package at.syrodor.userprofile

import android.app.Activity
import android.content.Intent
import app.base.Screen
import at.syrodor.ScreenFlowActivityV2
import at.syrodor.convenience.launchActivityForResult

class EditProfileActivity : ScreenFlowActivityV2() {

    companion object {
        fun start(activity: Activity, requestCode: Int) {
            activity.launchActivityForResult(Intent(activity, EditProfileActivity::class.java), requestCode)
        }
    }

    override val screenClass = EditProfileScreen::class.java

    /**
     * The screen needs no extra binding here, so this override is left empty.
     */
    override fun bindScreen(screen: Screen) {
        // Nop
    }
}
