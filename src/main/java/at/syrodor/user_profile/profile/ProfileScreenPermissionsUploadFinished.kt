/*
 * Re-enables the upload view only after the channel has accepted the upload-finished event, and
 * that send can suspend.
 */
package at.syrodor.user_profile.profile

import at.syrodor.user_profile.profile.view.UserImageUploadView
import unnamed.UploadFinishedEvent

suspend fun ProfileScreen.sendUploadFinishedAndEnable() {
    profileImageChannel.sendSuspending(UploadFinishedEvent)
    (userProfileBinding.userImageUploadView as UserImageUploadView).isEnabled = true
}
