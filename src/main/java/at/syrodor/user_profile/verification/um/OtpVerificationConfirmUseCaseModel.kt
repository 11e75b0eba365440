/*
 * Sends a one-time-password confirmation over the network and reports the outcome as events.
 * configure stores a URL, an OTP model and a mode flag, then launches load. load emits a
 * placeholder state and, inside NetworkRequestSyncer.doIORequest, either sends the confirmation
 * through confirmApi and forwards its redirect URI, or PUTs the model itself and reports success
 * without one. saveState writes all three fields to the bundle and init reads them back, so a
 * restored instance repeats the same request.
 */
package at.syrodor.user_profile.verification.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.user.VerificationOtpDto
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.WhNetworkUseCase
import okhttp3.Request
import org.koin.core.component.inject
import unnamed.ErrorBaseEvent
import unnamed.ErrorEvent6
import unnamed.OtpConfirmationData
import unnamed.OtpConfirmationRequest
import unnamed.OtpConfirmSuccess
import unnamed.PlaceholderState
import unnamed.PutRequestUseCase
import unnamed.getParcelableCompat

class OtpVerificationConfirmUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<ErrorBaseEvent>(0, bundle) {
    /**
     * Both dependencies are resolved lazily through Koin. verificationApi is used only in the
     * branch without a result, where it builds the request body and runs the call.
     */
    private val verificationApi: PutRequestUseCase by inject()
    private val confirmApi: OtpConfirmationRequest by inject()

    /**
     * These stay null until configure or a restored bundle sets them. load asserts both with !!,
     * so they must be set before load runs.
     */
    private var otpModel: VerificationOtpDto? = null
    private var otpUrl: String? = null
    private var expectResult: Boolean = true

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_VERIFICATION_OTP_URL, otpUrl)
        bundle.putParcelable(BUNDLE_VERIFICATION_OTP_MODEL, otpModel)
        bundle.putBoolean(BUNDLE_EXPECT_RESULT, expectResult)
    }

    init {
        otpModel = bundle.getParcelableCompat(BUNDLE_VERIFICATION_OTP_MODEL, VerificationOtpDto::class.java)
        otpUrl = bundle.getString(BUNDLE_VERIFICATION_OTP_URL)
        // Defaults to true when the key is absent, so a bundle without it takes the confirmation
        // branch. saveState writes this key, so the value set by configure survives a save and
        // restore.
        expectResult = bundle.getBoolean(BUNDLE_EXPECT_RESULT, true)
    }

    override suspend fun load() {
        // Emitted before the IO starts, so observers see a pending state while the request runs.
        send(PlaceholderState.INSTANCE)
        NetworkRequestSyncer.doIORequest(this) {
            if (expectResult) {
                val response =
                    confirmApi.sendOtpConfirmation(OtpConfirmationData(otpUrl!!, otpModel!!))
                val redirectUrl = response.redirectUri
                send(OtpConfirmSuccess(redirectUrl))
            } else {
                val api = verificationApi
                val url = otpUrl!!
                val model = otpModel!!
                // PUT the OTP model to the URL; the response body is not needed
                val builder = Request.Builder()
                builder.method("PUT", api.toRequestBody(model))
                builder.url(url)
                // Closing the body releases the response. The safe call skips a null body, and the
                // success event is sent only after execute returns.
                WhNetworkUseCase.execute(api, builder.build()).body?.close()
                // A null redirect marks the plain PUT outcome, unlike the confirmation branch,
                // which passes response.redirectUri.
                send(OtpConfirmSuccess(null))
            }
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        // Every ErrorMessage is wrapped in ErrorEvent6 and sent as an event.
        send(ErrorEvent6(message))
    }

    /**
     * Overwrites all three fields, including with nulls, before starting load, so load reads the
     * new values. For example, configure(url, model, false) takes the PUT branch.
     */
    fun configure(url: String?, model: VerificationOtpDto?, expectResult: Boolean) {
        otpUrl = url
        otpModel = model
        this.expectResult = expectResult
        launchFlow { load() }
    }

    companion object {
        private const val BUNDLE_VERIFICATION_OTP_MODEL = "BUNDLE_VERIFICATION_OTP_MODEL"
        private const val BUNDLE_VERIFICATION_OTP_URL = "BUNDLE_VERIFICATION_OTP_URL"
        private const val BUNDLE_EXPECT_RESULT = "BUNDLE_EXPECT_RESULT"
    }
}
