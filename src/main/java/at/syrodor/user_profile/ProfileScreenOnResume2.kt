/*
 * Passes each profile image state to the picture view and, for a picture URL, clears the delete
 * status.
 */
package at.syrodor.user_profile

import at.syrodor.user_profile.um.profileimage.PictureUrlState

internal suspend fun ProfileScreen.onResume2() {
    for (state in profileImageUM.stateChannel) {
        binding.updateProfilePictureView.setVmState(state)
        if (state is PictureUrlState) {
            profileImageUM.deleteShowDeleteStatus()
        }
    }
}
