/*
 * Sends a granted storage permission event, then passes the upload view to gone once the send
 * returns.
 */
package at.syrodor.user_profile

import at.syrodor.user_profile.um.profileimage.StoragePermissionGrantedEvent
import at.syrodor.user_profile.view.UserImageUploadView
import unnamed.hide

internal suspend fun ProfileScreen.onCancel() {
    this.profilePictureEvents.send(StoragePermissionGrantedEvent.Granted)
    gone(this.binding.userImageUploadView as UserImageUploadView)
}
