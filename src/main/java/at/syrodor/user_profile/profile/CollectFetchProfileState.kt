/*
 * Drives the upload view and the content visibility from each state the profile fetch model puts
 * on its channel, and keeps running for as long as that channel yields states.
 */
package at.syrodor.user_profile.profile

import android.view.View
import android.widget.LinearLayout
import at.syrodor.user_profile.profile.view.UserImageUploadView
import unnamed.DefaultSetup
import unnamed.ProfileDataErrorState
import unnamed.ProfileDataLoadedState
import unnamed.RefreshProfileData

/**
 * Only DefaultSetup disables the upload view and hides the content; ProfileDataErrorState leaves
 * both as they were.
 */
suspend fun ProfileScreen.collectFetchProfileState() {
    for (state in fetchProfileDataUM.stateChannel) {
        when (state) {
            is DefaultSetup -> {
                (userProfileBinding.userImageUploadView as UserImageUploadView).isEnabled = false
                (userProfileBinding.contentLayout as LinearLayout).visibility = View.INVISIBLE
            }
            is ProfileDataLoadedState -> {
                (userProfileBinding.userImageUploadView as UserImageUploadView).isEnabled = true
                (userProfileBinding.contentLayout as LinearLayout).visibility = View.VISIBLE
                // Only the loaded and error states bind the seller profile link. A refresh
                // re-enables the upload view but leaves the content visibility as it was.
                bindSellerProfileLink()
            }
            is RefreshProfileData -> {
                (userProfileBinding.userImageUploadView as UserImageUploadView).isEnabled = true
            }
            is ProfileDataErrorState -> {
                bindSellerProfileLink()
            }
        }
    }
}
