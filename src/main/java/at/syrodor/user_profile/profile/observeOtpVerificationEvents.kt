/*
 * Handles OTP verification init results until the channel closes: a no-op state shows the generic
 * progress message, a request result records the attempt time, and errors are routed by status
 * code.
 */
package at.syrodor.user_profile.profile

import at.syrodor.user_profile.verification.PhoneVerificationErrorScreen
import unnamed.EditProfileScreenAction
import unnamed.ErrorDialogs
import unnamed.NoOpSingleton
import unnamed.OtpErrorState
import unnamed.OtpRequestData
import unnamed.ResourceUtils

suspend fun EditProfileScreen.observeOtpVerificationEvents() {
    for (state in otpVerificationInitUseCaseModel.resultChannel) {
        when (state) {
            is NoOpSingleton -> navigateToScreen(ResourceUtils.getString(this, R.string.wh_progress_message_generic))
            is OtpRequestData -> {
                otpStore.value.setOtpVerificationAttempted(System.currentTimeMillis())
                navigateDelayed()
                // Ordinal 0 opens the phone OTP screen; every other target gets action codes 0 and
                // 1.
                when (state.requestedFor.ordinal) {
                    0 -> showOtpScreenForPhoneNumber(state.receiveType)
                    else -> checkNavigationToggle(EditProfileScreenAction(this, 0), EditProfileScreenAction(this, 1))
                }
            }
            is OtpErrorState -> {
                navigateDelayed()
                val verificationError = state.errorMessage
                when (verificationError.statusCode) {
                    // 400, 409 or 429 open the phone verification error screen; any other code,
                    // e.g. 500, gets a generic error dialog.
                    400, 409, 429 -> PhoneVerificationErrorScreen.FACTORY.show(screenNavigator, state.requestedFor)
                    else -> ErrorDialogs.showError(this, verificationError)
                }
            }
        }
    }
}
