package at.syrodor.user_profile.profile

import android.view.View
import android.widget.LinearLayout
import at.syrodor.user_profile.profile.view.UserImageUploadView
import unnamed.DefaultSetup
import unnamed.FetchError
import unnamed.FetchLoading
import unnamed.FetchSuccess

/**
 * Only DefaultSetup disables the upload view and hides the content; FetchError leaves both as they
 * were.
 */
suspend fun ProfileScreen.collectFetchProfileState() {
    for (state in fetchProfileDataUM.stateChannel) {
        when (state) {
            is DefaultSetup -> {
                (userProfileBinding.userImageUploadView as UserImageUploadView).isEnabled = false
                (userProfileBinding.contentLayout as LinearLayout).visibility = View.INVISIBLE
            }
            is FetchSuccess -> {
                (userProfileBinding.userImageUploadView as UserImageUploadView).isEnabled = true
                // The seller profile link is bound on both success and error, so it appears
                // whatever the fetch outcome.
                bindSellerProfileLink()
            }
            is FetchLoading -> {
                (userProfileBinding.userImageUploadView as UserImageUploadView).isEnabled = true
            }
            is FetchError -> {
                bindSellerProfileLink()
            }
        }
    }
}
