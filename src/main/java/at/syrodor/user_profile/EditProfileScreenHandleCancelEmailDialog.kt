/*
 * Reopens OTP verification when one was requested recently; otherwise starts a new OTP
 * initialisation with the found init URI, which may be null.
 */
package at.syrodor.user_profile

class EditProfileScreenHandleCancelEmailDialog(private val screen: EditProfileScreen) {
    suspend fun run() {
        if (screen.wasOtpVerificationRecentlyRequested()) {
            screen.openOtpVerification()
        } else {
            val useCase = screen.otpVerificationInitUseCaseModel
            useCase.start(screen.findVerificationUri()?.initUri)
        }
    }
}
