/*
 * Maps a button index to a ChooseFromSelected event sent to profilePictureEvents.
 */
package at.syrodor.user_profile

import at.syrodor.user_profile.um.profileimage.ChooseFromSelected
import at.syrodor.user_profile.um.profileimage.ProfilePictureState
import at.syrodor.user_profile.um.profileimage.StoragePermissionGrantedEvent
import at.syrodor.user_profile.view.UserImageUploadView
import viewutils.gone

internal suspend fun ProfileScreen.onButtonClicked(buttonId: Int) {
    // For example, 1 selects FROM_GALLERY, and 2 selects DELETE.
    val info = when (buttonId) {
        0 -> ProfilePictureState.ChooseFrom.Info.FROM_CAMERA
        1 -> ProfilePictureState.ChooseFrom.Info.FROM_GALLERY
        2 -> ProfilePictureState.ChooseFrom.Info.DELETE
        else -> {
            // Any other index, including negative ones, passes the upload view to gone and sends
            // Granted instead. The early return skips the ChooseFromSelected send.
            gone(this.binding.userImageUploadView as UserImageUploadView)
            this.profilePictureEvents.send(StoragePermissionGrantedEvent.Granted)
            return
        }
    }
    this.profilePictureEvents.send(ChooseFromSelected(info))
}
