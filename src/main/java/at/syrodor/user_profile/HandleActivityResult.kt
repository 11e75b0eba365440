/*
 * Turns an activity result into a profile picture event chosen by request code, then passes the
 * upload view to gone.
 */
package at.syrodor.user_profile

import android.content.Intent
import at.syrodor.user_profile.um.profileimage.CameraCaptureResult
import at.syrodor.user_profile.um.profileimage.GalleryImageSelected
import at.syrodor.user_profile.view.UserImageUploadView
import unnamed.hide

internal suspend fun ProfileScreen.handleActivityResult(requestCode: Int, data: Intent?) {
    // Any request code other than 1020 or 1021 sends no event, but the view still goes to gone.
    if (requestCode == 1020) {
        this.profilePictureEvents.send(CameraCaptureResult)
    } else if (requestCode == 1021) {
        // A null data intent throws here, before gone is reached.
        this.profilePictureEvents.send(GalleryImageSelected(data!!))
    }
    gone(this.binding.userImageUploadView as UserImageUploadView)
}
