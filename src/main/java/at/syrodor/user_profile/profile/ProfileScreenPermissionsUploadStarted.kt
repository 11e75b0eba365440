/*
 * Puts the upload-started event on the profile image channel.
 */
package at.syrodor.user_profile.profile

import unnamed.UploadStartedEvent

suspend fun ProfileScreen.sendUploadStartedEvent() {
    profileImageChannel.sendSuspending(UploadStartedEvent)
}
