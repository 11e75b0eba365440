/*
 * Sends the storage-permission-granted event, then hides the picture view once the send returns.
 */
package at.syrodor.user_profile

import at.syrodor.user_profile.um.profileimage.StoragePermissionGrantedEvent
import unnamed.hide

internal suspend fun ProfileScreen.onRequestPermissionsResult2() {
    profileEventChannel().send(StoragePermissionGrantedEvent)
    binding.updateProfilePictureView.hide()
}
