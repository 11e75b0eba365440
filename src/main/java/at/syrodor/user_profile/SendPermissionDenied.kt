/*
 * Sends a denied storage permission event to profilePictureEvents.
 */
package at.syrodor.user_profile

import at.syrodor.user_profile.um.profileimage.StoragePermissionGrantedEvent

internal suspend fun ProfileScreen.sendPermissionDenied() {
    this.profilePictureEvents.send(StoragePermissionGrantedEvent.Denied)
}
