/*
 * Submits a one-time verification code. fetchData stores the target URL and code model, then
 * launches load, which announces loading, runs the network request and reports submission. Both
 * values round-trip through the Bundle under the companion keys, so a recreated instance starts
 * with them.
 */
package at.syrodor.user_profile.um.verification

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.user.PhoneVerificationOtpDto
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.user.PhoneVerificationOtpNetworkUseCase
import at.syrodor.network_usecases.user.PhoneVerificationOtpRequest
import org.koin.core.component.inject

class PhoneVerificationOtpUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<PhoneVerificationOtpAction>(bundle, 0) {

    /**
     * Koin resolves this lazily on first access, which happens inside load.
     */
    private val networkUseCase: PhoneVerificationOtpNetworkUseCase by inject()

    /**
     * Read from the constructor Bundle; null when the Bundle has no such key.
     */
    var otpUrl: String? = bundle.getString(BUNDLE_PHONE_VERIFICATION_OTP_URL)
    var otpModel: PhoneVerificationOtpDto? = bundle.getParcelable(BUNDLE_PHONE_VERIFICATION_OTP_MODEL)

    /**
     * Precondition: otpUrl and otpModel are non-null, because the request dereferences both with
     * !!. SubmitOtpAction is sent only after execute returns normally, so a thrown error skips it.
     */
    override suspend fun load() {
        sendAction(PhoneVerificationOtpAction.LoadOtpAction)
        runNetworkCall {
            networkUseCase.execute(PhoneVerificationOtpRequest(otpUrl!!, otpModel!!))
            sendAction(PhoneVerificationOtpAction.SubmitOtpAction)
        }
    }

    override suspend fun onError(message: ErrorMessage) {
        sendAction(PhoneVerificationOtpAction.ErrorOtpAction(message))
    }

    /**
     * Fields are overwritten before the job starts, so load sends the new values.
     */
    fun fetchData(otpUrl: String?, otpModel: PhoneVerificationOtpDto?) {
        this.otpUrl = otpUrl
        this.otpModel = otpModel

        launchJob { load() }
    }

    /**
     * Writes under the same keys the constructor reads, so this Bundle restores both fields.
     */
    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_PHONE_VERIFICATION_OTP_URL, otpUrl)
        bundle.putParcelable(BUNDLE_PHONE_VERIFICATION_OTP_MODEL, otpModel)
    }

    companion object {
        const val BUNDLE_PHONE_VERIFICATION_OTP_MODEL = "BUNDLE_PHONE_VERIFICATION_OTP_MODEL"
        const val BUNDLE_PHONE_VERIFICATION_OTP_URL = "BUNDLE_PHONE_VERIFICATION_OTP_URL"
    }
}
