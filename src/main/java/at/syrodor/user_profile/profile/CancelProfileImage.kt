/*
 * Sends the primary profile image action, then re-enables the image upload control.
 */
package at.syrodor.user_profile.profile

import unnamed.ProfileImageAction

private suspend fun ProfileScreen.cancelProfileImage() {
  profileImageChannel.send(ProfileImageAction.Primary)
  userProfileBinding.userImageUpload.isEnabled = true
}
