package at.syrodor.network_usecasemodels.favorites

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.AdUnsavedEvent
import unnamed.JobsUnsaveAdApi
import unnamed.UnsaveAdErrorNotice
import unnamed.UnsaveAdModelState
import unnamed.UnsaveAdRequest

class JobsUnsaveAdUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<UnsaveAdModelState>(0, bundle) {
    private val api: JobsUnsaveAdApi by inject()
    private var unsaveAdUri: String?
    private var adId: String

    init {
        adId = bundle.getString("BUNDLE_AD_ID", "")
        unsaveAdUri = bundle.getString("BUNDLE_UNSAVE_AD_URI")
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_AD_ID", adId)
        bundle.putString("BUNDLE_UNSAVE_AD_URI", unsaveAdUri)
    }

    override suspend fun load() {
        // Sent before the delete call, unconditionally, with no check that a user is signed in.
        send(UnsaveAdRequest(adId))
        doIORequest {
            // unsaveAdUri can be null from the bundle or the caller, and the !! throws then;
            // AdUnsavedEvent is sent only after deleteAd returns.
            api.deleteAd(unsaveAdUri!!)
            send(AdUnsavedEvent(adId))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(UnsaveAdErrorNotice(errorMessage, adId))
    }

    /**
     * A null adId is ignored and nothing is launched; otherwise both fields are overwritten before
     * load runs.
     */
    fun removeAdFromFavorites(adId: String?, unsaveAdUri: String?) {
        adId ?: return
        this.adId = adId
        this.unsaveAdUri = unsaveAdUri
        launchFlow { load() }
    }
}
