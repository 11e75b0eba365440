package at.syrodor.user_profile.profile

import at.syrodor.user_profile.profile.view.UserImageUploadView
import unnamed.ProfileImageState

/**
 * Every state is handed to the upload view, including ones that are not ProfileImageState.
 */
suspend fun ProfileScreen.collectProfileImageVmState() {
    for (state in profileImageUM.stateChannel) {
        (userProfileBinding.userImageUploadView as UserImageUploadView).vmState = state

        if (state is ProfileImageState) {
            // only touches the lateinit model, which fails if it is not initialised yet
            profileImageUM
        }
    }
}
