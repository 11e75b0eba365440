/*
 * Asks the server to issue a one-time password by sending an empty-body PUT to a stored URL, then
 * reports which target and delivery channel the code was requested for. configure adapts the URL
 * to the channel, stores it with the two type values and launches load. load emits a no-op state,
 * runs the request under NetworkRequestSyncer.doIORequest and sends OtpRequestData once it
 * succeeds. The URL and both enum names round-trip through the bundle, with EMAIL and BY_SMS as
 * defaults when absent.
 */
package at.syrodor.user_profile.verification.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.user_profile.profile.OtpRequestedForType
import at.syrodor.user_profile.profile.ReceiveOtpType
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.koin.core.component.inject
import unnamed.NoOpSingleton
import unnamed.OtpErrorState
import unnamed.OtpRequestData
import unnamed.OtpState
import unnamed.PutRequestUseCase

class OtpVerificationInitUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<OtpState>(0, bundle) {
    companion object {
        private val BUNDLE_OTP_VERIFICATION_INIT_URL = "BUNDLE_OTP_VERIFICATION_INIT_URL"
        private val BUNDLE_OTP_VERIFICATION_TYPE = "BUNDLE_OTP_VERIFICATION_TYPE"
        private val BUNDLE_OTP_VERIFICATION_BY_TYPE = "BUNDLE_OTP_VERIFICATION_BY_TYPE"
    }

    private val initApi by inject<PutRequestUseCase>()

    private var initUrl: String? = bundle.getString(BUNDLE_OTP_VERIFICATION_INIT_URL)
    /**
     * valueOf throws IllegalArgumentException for a string matching no constant. saveState stores
     * .name, so strings it wrote always match.
     */
    private var requestedForType: OtpRequestedForType = bundle.getString(BUNDLE_OTP_VERIFICATION_TYPE)?.let { OtpRequestedForType.valueOf(it) } ?: OtpRequestedForType.EMAIL
    private var receiveOtpType: ReceiveOtpType = bundle.getString(BUNDLE_OTP_VERIFICATION_BY_TYPE)?.let { ReceiveOtpType.valueOf(it) } ?: ReceiveOtpType.BY_SMS

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_OTP_VERIFICATION_INIT_URL, initUrl)
        bundle.putString(BUNDLE_OTP_VERIFICATION_TYPE, requestedForType.name)
        bundle.putString(BUNDLE_OTP_VERIFICATION_BY_TYPE, receiveOtpType.name)
    }

    override suspend fun load() {
        send(NoOpSingleton.INSTANCE)
        NetworkRequestSyncer.doIORequest(this) {
            val api = initApi
            // initUrl is null when configure got a null URL or an unparsable e-mail URL, so this
            // !! throws in those cases.
            val url = initUrl!!
            val builder = Request.Builder()
            builder.url(url)
            builder.method("PUT", WhNetworkUseCase.emptyBody())
            // Unlike the confirm model's safe call, body!! throws if the response carries no body.
            WhNetworkUseCase.execute(api, builder.build()).body!!.close()
            send(OtpRequestData(requestedForType, receiveOtpType))
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        // The error state carries requestedForType along with the message.
        send(OtpErrorState(message, requestedForType))
    }
    fun configure(url: String?, type: OtpRequestedForType, receiveOtpType:ReceiveOtpType) {
        // For BY_EMAIL, a URL without a query gains ?channel=email, and one that already has a
        // query gets &channel=email appended. For BY_SMS, the URL passes through unchanged, even
        // when null.
        val processedUrl =
            when (receiveOtpType) {
                // E-mail delivery is requested via a query parameter; an unparsable URL yields null
                ReceiveOtpType.BY_EMAIL -> url?.let {
                    try {
                        it.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }?.newBuilder()?.addQueryParameter("channel","email")?.build()?.toString()
                ReceiveOtpType.BY_SMS -> url
            }

        // All three fields are assigned before launchFlow, so load reads the new values.
        initUrl = processedUrl
        requestedForType = type
        this.receiveOtpType = receiveOtpType
        launchFlow { load() }
    }
}
