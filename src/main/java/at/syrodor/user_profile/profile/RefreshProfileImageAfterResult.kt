/*
 * Re-enables the upload control first, then sends the primary image action.
 */
package at.syrodor.user_profile.profile

import unnamed.ProfileImageAction

private suspend fun ProfileScreen.refreshProfileImageAfterResult() {
  userProfileBinding.userImageUpload.isEnabled = true
  profileImageChannel.send(ProfileImageAction.Primary)
}
