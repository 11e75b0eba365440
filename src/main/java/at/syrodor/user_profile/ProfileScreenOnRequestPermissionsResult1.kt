/*
 * Forwards a granted camera permission as an event on the profile channel.
 */
package at.syrodor.user_profile

import at.syrodor.user_profile.um.profileimage.CameraPermissionGrantedEvent

internal suspend fun ProfileScreen.onRequestPermissionsResult1() {
    profileEventChannel().send(CameraPermissionGrantedEvent)
}
