package at.syrodor.user_profile.verification.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.user.PhoneVerificationNumberDto
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import unnamed.ErrorState
import unnamed.FilterPresenter
import unnamed.HttpRequest
import unnamed.LoadedState
import unnamed.LoadingState
import unnamed.RequestBuilder
import unnamed.UiState
import unnamed.getParcelableCompat

class PhoneVerificationUseCaseModel(savedInstance: Bundle) : SimpleNetworkUseCaseModel<UiState>(0, savedInstance) {

    val apiClient: FilterPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RecommendationsProvider(this)
    }

    var phoneVerificationNumber: PhoneVerificationNumberDto? = null
    var initUrl: String? = null

    init {
        phoneVerificationNumber = savedInstance.getParcelableCompat("BUNDLE_PHONE_VERIFICATION_NUMBER_MODEL", PhoneVerificationNumberDto::class.java)
        initUrl = savedInstance.getString("BUNDLE_PHONE_VERIFICATION_INIT_URL")
    }

    /**
     * Uses the same keys the init block reads, so a recreated model resumes with the same number
     * and URL.
     */
    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_PHONE_VERIFICATION_INIT_URL", initUrl)
        bundle.putParcelable("BUNDLE_PHONE_VERIFICATION_NUMBER_MODEL", phoneVerificationNumber)
    }

    override suspend fun load() {
        send(LoadingState)
        NetworkRequestSyncer.doIORequest(this) {
            val useCase = apiClient
            // Throws if fetchData or the restored bundle left initUrl null; the failure happens
            // inside the IO request.
            val url = initUrl!!
            // Same rule for the number: load must only run after both values are set.
            val number = phoneVerificationNumber!!
            // PUT the number to the init URL; the response content is not needed
            val requestBuilder = RequestBuilder()
            requestBuilder.method("PUT", useCase.toRequestBody(number))
            requestBuilder.url(url)
            // Closing the body releases the connection even though its content is unused;
            // LoadedState is sent only if execute did not throw.
            useCase.execute(HttpRequest(requestBuilder)).body.close()
            send(LoadedState)
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(ErrorState(message))
    }

    /**
     * Stores the inputs before launching, because load reads the fields rather than taking
     * parameters.
     */
    fun fetchData(number: PhoneVerificationNumberDto?, url: String?) {
        this.phoneVerificationNumber = number
        this.initUrl = url
        launchFlow {
            load()
        }
    }
}
