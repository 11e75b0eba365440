/*
 * Starts OTP verification by passing a stored init URL to the init use case. It sends Request
 * before the call and Loaded once execute returns, or ErrorEvent through onError. The URL comes
 * from the bundle at construction, is replaced by fetchData, and is written back by saveState.
 */
package at.syrodor.user_profile.um.verification

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.user.VerificationInitUseCase
import org.koin.core.component.inject

class OtpVerificationInitUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<OtpVerificationInitEvent>(bundle, 0) {
    private var initUrl: String? = null

    private val useCase: VerificationInitUseCase by inject()

    override suspend fun load() {
        sendEvent(OtpVerificationInitEvent.Request)

        NetworkManagerBridger.executeNetworkCall(this@OtpVerificationInitUseCaseModel) {
            // The value execute returns is not used, because only its completion triggers Loaded,
            // and initUrl must be non-null here or the !! throws.
            useCase.execute(initUrl!!)
            sendEvent(OtpVerificationInitEvent.Loaded)
        }
    }

    override suspend fun onError(message: ErrorMessage?) {
        sendEvent(
            OtpVerificationInitEvent.ErrorEvent(message)
        )
    }

    /**
     * Overwrites the stored URL before launching load, so saveState afterwards keeps this value.
     */
    fun fetchData(initUrl: String?) {
        this.initUrl = initUrl
        launch(::load)
    }

    init {
        // This is placed after the null initializer so the bundle value is kept, and an absent key
        // yields null.
        initUrl = bundle.getString(BUNDLE_OTP_VERIFICATION_INIT_URL)
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_OTP_VERIFICATION_INIT_URL, initUrl)
    }

    companion object {
        private const val BUNDLE_OTP_VERIFICATION_INIT_URL = "BUNDLE_OTP_VERIFICATION_INIT_URL"
    }
}
