/*
 * Drains the OTP-init state stream. Loading shows progress. Success records the attempt time in
 * the preference data store, dismisses progress and opens OTP verification. Errors dismiss
 * progress and then either navigate to PhoneVerificationErrorScreen with the EMAIL type for
 * selected status codes or show the generic error.
 */
package at.syrodor.user_profile

import at.syrodor.convenience.datastore.putValue
import at.syrodor.user_profile.um.verification.OtpVerificationInitError
import at.syrodor.user_profile.um.verification.OtpVerificationInitLoading
import at.syrodor.user_profile.um.verification.OtpVerificationInitSuccess
import at.syrodor.user_profile.verification.PhoneVerificationErrorScreen
import screens.showError

class EditProfileScreenOnResume4(private val screen: EditProfileScreen) {
    suspend fun run() {
        val useCase = screen.otpVerificationInitUseCaseModel
        val it = useCase.states.iterator()

        while (it.hasNext()) {
            val state = it.next()
            if (state is OtpVerificationInitLoading) {
                screen.showProgress(com.bumptech.glide.d_2.G(screen, 2131952602))
            } else if (state is OtpVerificationInitSuccess) {
                val store = screen.preferenceStore
                val dataStore = store.dataStore
                val timestampKeyName = "PREF_TS_OTP_VERIFICATION_ATTEMPTED"
                val currentTimeMillis = System.currentTimeMillis()
                // The time is stored in epoch milliseconds before verification opens, so it is
                // already written if opening later throws.
                putValue(dataStore, timestampKeyName, currentTimeMillis)
                screen.dismissProgress()
                screen.openOtpVerification()
            } else if (state is OtpVerificationInitError) {
                screen.dismissProgress()
                val errorMessage = state.errorMessage
                // A null status code goes to the generic error, as does any code other than 400,
                // 409 or 429.
                val statusCode = errorMessage.statusCode
                // These status codes get the dedicated verification error screen instead of a generic error
                if (statusCode != null && (statusCode == 400 || statusCode == 409 || statusCode == 429)) {
                    val type = OtpRequestedForType.EMAIL
                    val navigator = screen.navigator
                    PhoneVerificationErrorScreen.j(navigator, type)
                } else {
                    screen.showError(errorMessage)
                }
            } else {
                // Unrecognised states stop collection by throwing.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
