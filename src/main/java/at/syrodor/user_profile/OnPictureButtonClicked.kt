/*
 * Sends a picture event chosen by button id, then passes the upload view to gone in either case.
 */
package at.syrodor.user_profile

import at.syrodor.user_profile.um.profileimage.RemoveProfilePicture
import at.syrodor.user_profile.um.profileimage.StoragePermissionGrantedEvent
import at.syrodor.user_profile.view.UserImageUploadView
import unnamed.hide

internal suspend fun ProfileScreen.onPictureButtonClicked(buttonId: Int) {
    // Only the delete button sends RemoveProfilePicture. Every other id sends Granted.
    if (buttonId == R.id.user_profile_picture_picker_bottom_sheet_delete_button) {
        this.profilePictureEvents.send(RemoveProfilePicture)
    } else {
        this.profilePictureEvents.send(StoragePermissionGrantedEvent.Granted)
    }
    gone(this.binding.userImageUploadView as UserImageUploadView)
}
