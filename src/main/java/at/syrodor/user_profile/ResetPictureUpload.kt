/*
 * Does the same two steps as onCancel in reverse order, so gone runs before the send.
 */
package at.syrodor.user_profile

import at.syrodor.user_profile.um.profileimage.StoragePermissionGrantedEvent
import at.syrodor.user_profile.view.UserImageUploadView
import unnamed.hide

internal suspend fun ProfileScreen.resetPictureUpload() {
    gone(this.binding.userImageUploadView as UserImageUploadView)
    this.profilePictureEvents.send(StoragePermissionGrantedEvent.Granted)
}
