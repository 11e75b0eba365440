/*
 * Shares an advert request through AdReplyShareService and publishes Loading, then Success or
 * Error, as the state. The request comes from the constructor bundle or from fetchData. saveState
 * writes it back under the same key, so a rebuilt instance can load it again.
 */
package at.syrodor.network_usecasemodels.tenantProfile

import adreply.AdReplyShareService
import android.os.Bundle
import at.syrodor.models.addetail.AdvertRequestDto
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.get
import usecasestates.AdReplyShareState

class AdReplyShareTenantProfileUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<AdReplyShareState>(bundle) {

    private val shareService by lazy { get<AdReplyShareService>() }

    /**
     * load needs this to be non-null, as the !! throws otherwise; it is set from a restored bundle
     * or by fetchData.
     */
    private var advertRequest: AdvertRequestDto? =
        bundle.getParcelable(BUNDLE_ADVERT_REQUEST_DTO)

    override suspend fun load() {
        setState(AdReplyShareState.Loading)
        executeRequest {
            shareService.shareAdvert(advertRequest!!)
            setState(AdReplyShareState.Success())
        }
    }

    override suspend fun handleError(error: ErrorMessage) {
        setState(AdReplyShareState.Error(error))
    }

    /**
     * The request is stored before load is launched, so saveState keeps it even if the request has
     * not finished.
     */
    fun fetchData(advertRequest: AdvertRequestDto) {
        this.advertRequest = advertRequest
        launch {
            load()
        }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable(BUNDLE_ADVERT_REQUEST_DTO, advertRequest)
    }

    companion object {
        private const val BUNDLE_ADVERT_REQUEST_DTO = "BUNDLE_ADVERT_REQUEST_DTO"
    }
}
