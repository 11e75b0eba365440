/*
 * Sends a verification URL and OTP to the confirm use case and reports progress as events. It
 * emits Request before the call, then DeleteConversationEvent with the response result, or
 * ErrorEvent through onError. Both inputs are read from the bundle at construction, replaced by
 * fetchData, and written back by saveState so they survive recreation.
 */
package at.syrodor.user_profile.um.verification

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.user.VerificationOtpDto
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.user.ConfirmVerificationOtpRequest
import at.syrodor.network_usecases.user.ConfirmVerificationOtpUseCase
import org.koin.core.component.inject

class OtpVerificationConfirmUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<OtpVerificationConfirmEvent>(bundle, 0) {
    private var verificationUrl: String? = null

    private var verificationOtp: VerificationOtpDto? = null

    private val useCase: ConfirmVerificationOtpUseCase by inject()

    override suspend fun load() {
        sendEvent(OtpVerificationConfirmEvent.Request)

        // The use case runs inside NetworkManagerBridger with this model passed in, and the result
        // event is sent only after execute returns.
        NetworkManagerBridger.executeNetworkCall(this@OtpVerificationConfirmUseCaseModel) {
            val response = useCase.execute(
                ConfirmVerificationOtpRequest(
                    verificationUrl!!,
                    verificationOtp!!
                )
            )
            sendEvent(OtpVerificationConfirmEvent.DeleteConversationEvent(response.result))
        }
    }

    override suspend fun onError(message: ErrorMessage?) {
        sendEvent(
            OtpVerificationConfirmEvent.ErrorEvent(message)
        )
    }

    /**
     * Replaces both inputs before launching load, so a later saveState stores these values instead
     * of the ones from the bundle.
     */
    fun fetchData(verificationUrl: String?, verificationOtp: VerificationOtpDto?) {
        this.verificationUrl = verificationUrl
        this.verificationOtp = verificationOtp
        launch(::load)
    }

    init {
        // This runs after the null initializers above because Kotlin applies them in source order,
        // so bundle values are kept, and a missing key leaves the field null.
        verificationUrl = bundle.getString(BUNDLE_VERIFICATION_OTP_MODEL_URL)
        verificationOtp =
            bundle.getParcelable(BUNDLE_VERIFICATION_OTP_MODEL)
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_VERIFICATION_OTP_MODEL_URL, verificationUrl)
        bundle.putParcelable(BUNDLE_VERIFICATION_OTP_MODEL, verificationOtp)
    }

    companion object {
        /**
         * These keys must stay the same in init and saveState, or restored state comes back null.
         */
        private const val BUNDLE_VERIFICATION_OTP_MODEL_URL = "BUNDLE_VERIFICATION_OTP_URL"
        private const val BUNDLE_VERIFICATION_OTP_MODEL = "BUNDLE_VERIFICATION_OTP_MODEL"
    }
}
