package at.syrodor.user_profile

import at.syrodor.user_profile.um.profileimage.StoragePermissionGrantedEvent

/**
 * Sends a granted storage permission event to profilePictureEvents.
 */
internal suspend fun ProfileScreen.sendPermissionGranted() {
    this.profilePictureEvents.send(StoragePermissionGrantedEvent.Granted)
}
