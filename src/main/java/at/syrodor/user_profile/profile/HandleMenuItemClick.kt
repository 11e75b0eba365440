/*
 * Sends NoOpSpec for the upload photo menu item and Primary for any other item, then re-enables
 * the upload control in both cases.
 */
package at.syrodor.user_profile.profile

import unnamed.NoOpSpec
import unnamed.ProfileImageAction

private suspend fun ProfileScreen.handleMenuItemClick(buttonId: Int) {
  if(buttonId == R.id.item_upload_photo){
    profileImageChannel.send(NoOpSpec)
  } else {
    profileImageChannel.send(ProfileImageAction.Primary)
  }
  userProfileBinding.userImageUpload.isEnabled = true
}
