/*
 * Converts a chooser button index into a ChooseFrom option and sends it as ChooseFromState on the
 * profile image channel.
 */
package at.syrodor.user_profile.profile

import at.syrodor.user_profile.profile.um.profileimage.ProfilePictureState
import unnamed.ChooseFromState
import unnamed.ProfileImageAction

private suspend fun ProfileScreen.handleButtonClicked(buttonId: Int) {
  val chooseFrom = when (buttonId) {
    0 -> ProfilePictureState.ChooseFrom.Info.FROM_CAMERA
    1 -> ProfilePictureState.ChooseFrom.Info.FROM_GALLERY
    2 -> ProfilePictureState.ChooseFrom.Info.DELETE
    else -> {
      userProfileBinding.userImageUpload.isEnabled = true
      profileImageChannel.send(ProfileImageAction.Primary)
      return
    }
  }
  profileImageChannel.send(ChooseFromState(chooseFrom))
}
