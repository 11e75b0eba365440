/*
 * Cancelling the email dialog passes action codes 0 and 1 to checkNavigationToggle after a recent
 * OTP request, otherwise 13 and 14.
 */
package at.syrodor.user_profile.profile

import unnamed.EditProfileScreenAction

suspend fun EditProfileScreen.handleCancelButtonClickInEmailDialog() {
    if (wasOtpCodeRequestedInLastMinute()) {
        checkNavigationToggle(EditProfileScreenAction(this, 0), EditProfileScreenAction(this, 1))
    } else {
        checkNavigationToggle(EditProfileScreenAction(this, 13), EditProfileScreenAction(this, 14))
    }
}
