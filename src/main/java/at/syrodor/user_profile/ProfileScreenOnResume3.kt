/*
 * Applies each profile data state from the channel until it closes: loading disables the picture
 * view and shows the data container, loaded and error re-enable it and render the profile data,
 * and empty only re-enables it.
 */
package at.syrodor.user_profile

import at.syrodor.user_profile.um.profiledata.ProfileDataEmptyState
import at.syrodor.user_profile.um.profiledata.ProfileDataErrorState
import at.syrodor.user_profile.um.profiledata.ProfileDataLoadedState
import at.syrodor.user_profile.um.profiledata.ProfileDataLoadingState
import unnamed.setVisible

internal suspend fun ProfileScreen.onResume3() {
    for (state in fetchProfileDataUM.stateChannel) {
        when (state) {
            is ProfileDataLoadingState -> {
                // Editing the picture is blocked while profile data loads and enabled again on
                // loaded, empty or error.
                binding.updateProfilePictureView.isEnabled = false
                binding.profileDataContainer.setVisible()
            }
            is ProfileDataLoadedState -> {
                binding.updateProfilePictureView.isEnabled = true
                renderProfileData()
            }
            is ProfileDataEmptyState ->
                binding.updateProfilePictureView.isEnabled = true
            is ProfileDataErrorState -> {
                binding.updateProfilePictureView.isEnabled = true
                // An error still renders profile data, exactly as a loaded state does.
                renderProfileData()
            }
        }
    }
}
