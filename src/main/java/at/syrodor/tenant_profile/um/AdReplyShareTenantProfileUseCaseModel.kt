package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.addetail.AdvertRequestConfig
import at.syrodor.models.addetail.AdvertRequestDto
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.get
import unnamed.CancelledResult
import unnamed.ErrorMessageResult
import unnamed.ResultBase
import unnamed.SentResult
import unnamed.VehicleUseCase
import unnamed.getParcelableCompat

/**
 * Share tenant profile usecasemodel
 * Sends the retained advert request and emits the ids of the resulting reply
 */
class AdReplyShareTenantProfileUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<ResultBase>(0, bundle) {

    /**
     * Resolved on first use and shared safely across threads.
     */
    private val requestServiceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<VehicleUseCase>()
    }

    /**
     * Restored from the bundle so a recreated model can resend the same request. It is null when
     * nothing was saved.
     */
    private var advertRequest: AdvertRequestDto? = bundle.getParcelableCompat(
        "BUNDLE_ADVERT_REQUEST_DTO",
        AdvertRequestDto::class.java
    )

    /**
     * The ad's contact link that the request is sent to (ContextLink.CONTACT_ADVERTISER_BY_EMAIL).
     */
    private var advertRequestUrl: String? = bundle.getString("BUNDLE_ADVERT_REQUEST_URL")

    /**
     * Saves the advert request into the bundle
     */
    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        // Uses the same key the constructor reads, so saving and restoring stay paired.
        bundle.putParcelable("BUNDLE_ADVERT_REQUEST_DTO", advertRequest)
        bundle.putString("BUNDLE_ADVERT_REQUEST_URL", advertRequestUrl)
    }

    /**
     * Emits the loading state, then sends the retained advert request and emits the response ids
     */
    override suspend fun load() {
        send(CancelledResult)
        doIORequest {
            // Requires an advert request set by fetchData or restored from the bundle.
            val advertId = requestServiceLazy.sendAdvertRequest(AdvertRequestConfig(advertRequest!!, advertRequestUrl))
            val response = SentResult(advertId.conversationId, advertId.messageId)
            send(response)
        }

    }

    /**
     * Emits the given error message as a result
     * @param errorMessage error message to emit
     */
    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(ErrorMessageResult(errorMessage))
    }

    /**
     * Forgets the sent request once the screen has taken its result, so a later saveState no
     * longer keeps it.
     */
    fun reset() {
        advertRequest = null
        advertRequestUrl = null
    }

    /**
     * Stores the advert request and starts loading
     */
    fun fetchData(advertRequestDto: AdvertRequestDto, advertRequestUrl: String?){
        // Stored before launching so that load sends this request and saveState keeps it.
        advertRequest = advertRequestDto
        this.advertRequestUrl = advertRequestUrl
        launchFlow {
            load()
        }
    }
}
