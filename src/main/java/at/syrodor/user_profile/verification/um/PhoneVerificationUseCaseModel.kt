/*
 * Keeps a phone verification number and an init URL in a saved-state Bundle and, on load, PUTs the
 * number to that URL. init restores both values under the same keys that saveState writes them to.
 * fetchData replaces both fields and then launches load. load emits PhoneOtpLoading first, then
 * DefaultNavigationAction once the request returns, and handleError turns failures into
 * PhoneOtpError.
 */
package at.syrodor.user_profile.verification.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.user.PhoneVerificationNumberDto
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

class PhoneVerificationUseCaseModel(savedInstance: Bundle) : SimpleNetworkUseCaseModel<BaseState>(0, savedInstance) {

    /**
     * Koin's inject delegate resolves this lazily, on first access, which here happens inside the
     * IO request block.
     */
    val apiClient: PutRequestUseCase by inject()

    var phoneVerificationNumber: PhoneVerificationNumberDto? = null
    var initUrl: String? = null

    /**
     * Keys must match those in saveState; a missing key leaves the field null.
     */
    init {
        phoneVerificationNumber = savedInstance.getParcelableCompat("BUNDLE_PHONE_VERIFICATION_NUMBER_MODEL", PhoneVerificationNumberDto::class.java)
        initUrl = savedInstance.getString("BUNDLE_PHONE_VERIFICATION_INIT_URL")
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_PHONE_VERIFICATION_INIT_URL", initUrl)
        bundle.putParcelable("BUNDLE_PHONE_VERIFICATION_NUMBER_MODEL", phoneVerificationNumber)
    }

    /**
     * Both fields must be non-null before this runs, or the !! checks below throw.
     */
    override suspend fun load() {
        send(PhoneOtpLoading)
        NetworkRequestSyncer.doIORequest(this) {
            val useCase = apiClient
            val url = initUrl!!
            val number = phoneVerificationNumber!!
            // PUT the number to the init URL; the response content is not needed
            val requestBuilder = Request.Builder()
            requestBuilder.method("PUT", useCase.toRequestBody(number))
            requestBuilder.url(url)
            // Closing the body releases the connection even though its content is unused; the
            // navigation state is sent only if execute did not throw.
            WhNetworkUseCase.execute(useCase, requestBuilder.build()).body?.close()
            send(DefaultNavigationAction.INSTANCE)
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(PhoneOtpError(message))
    }

    /**
     * Both fields are replaced, including with null, so earlier or restored values are discarded
     * before load starts.
     */
    fun fetchData(number: PhoneVerificationNumberDto?, url: String?) {
        this.phoneVerificationNumber = number
        this.initUrl = url
        launchFlow {
            load()
        }
    }
}
