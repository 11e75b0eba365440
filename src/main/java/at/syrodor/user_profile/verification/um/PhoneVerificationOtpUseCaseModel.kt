/*
 * Sends a phone verification OTP as a PUT request and emits a navigation action once the request
 * returns. The URL and DTO are read from the Bundle at construction, can be replaced through
 * fetchData, and are written back under the same keys in saveState. load emits PhoneOtpLoading
 * first, and handleError maps an ErrorMessage to PhoneOtpError.
 */
package at.syrodor.user_profile.verification.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.user.PhoneVerificationOtpDto
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.WhNetworkUseCase
import okhttp3.Request
import org.koin.core.component.inject
import unnamed.BaseState
import unnamed.DefaultNavigationAction
import unnamed.PhoneOtpError
import unnamed.PhoneOtpLoading
import unnamed.PutRequestUseCase
import unnamed.getParcelableCompat

class PhoneVerificationOtpUseCaseModel(
    bundle: Bundle,
) : SimpleNetworkUseCaseModel<BaseState>(0, bundle) {
    private val verificationApi: PutRequestUseCase by inject()
    var otpDto: PhoneVerificationOtpDto? =
        bundle.getParcelableCompat("BUNDLE_PHONE_VERIFICATION_OTP_MODEL", PhoneVerificationOtpDto::class.java)
    var otpUrl: String? = bundle.getString("BUNDLE_PHONE_VERIFICATION_OTP_URL")

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_PHONE_VERIFICATION_OTP_URL", otpUrl)
        bundle.putParcelable("BUNDLE_PHONE_VERIFICATION_OTP_MODEL", otpDto)
    }

    override suspend fun load() {
        send(PhoneOtpLoading)
        NetworkRequestSyncer.doIORequest(this) {
            val builder = Request.Builder()
            // Both otpDto and otpUrl must be non-null here; the !! throws if, for example, the
            // Bundle lacked them and fetchData passed nulls.
            builder.method("PUT", verificationApi.toRequestBody(otpDto!!))
            builder.url(otpUrl!!)
            // The response body is never read, only closed so OkHttp can free the connection; a
            // null body is skipped.
            WhNetworkUseCase.execute(verificationApi, builder.build()).body?.close()
            send(DefaultNavigationAction.INSTANCE)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(PhoneOtpError(errorMessage))
    }

    fun fetchData(otpUrl: String?, otpDto: PhoneVerificationOtpDto?) {
        this.otpUrl = otpUrl
        // Both fields are set before launchFlow, so the load that follows reads the new values.
        this.otpDto = otpDto
        launchFlow {
            load()
        }
    }
}
