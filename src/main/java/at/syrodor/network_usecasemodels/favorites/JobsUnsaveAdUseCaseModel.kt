/*
 * Removes a saved job ad through JobsUnsaveAdApi and reports progress as states via send. The ad
 * id and unsave URI are restored from the Bundle in init and written back under the same keys in
 * saveState, so they survive a state save and restore. unsaveAd replaces both fields and launches
 * load, and handleError wraps an ErrorMessage in an error state. Unlike the save use case, load
 * makes no authentication check.
 */
package at.syrodor.network_usecasemodels.favorites

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.JobsUnsaveAdApi

class JobsUnsaveAdUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<JobsUnsaveAdState>(0, bundle) {
    private val api: JobsUnsaveAdApi by inject()
    private var unsaveAdUri: String?
    private var adId: String

    init {
        // A missing id restores as an empty string, while a missing URI stays null.
        adId = bundle.getString("BUNDLE_AD_ID", "")
        unsaveAdUri = bundle.getString("BUNDLE_UNSAVE_AD_URI")
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_AD_ID", adId)
        bundle.putString("BUNDLE_UNSAVE_AD_URI", unsaveAdUri)
    }

    override suspend fun load() {
        // The loading state goes out before the request starts.
        send(JobsUnsaveAdLoading(adId))
        doIORequest {
            // unsaveAdUri can be null from the bundle or the caller, and the !! throws then;
            // JobsUnsaveAdSuccess is sent only after deleteAd returns.
            api.deleteAd(unsaveAdUri!!)
            send(JobsUnsaveAdSuccess(adId))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        // The error state carries the current adId alongside the message.
        send(JobsUnsaveAdError(adId, errorMessage))
    }

    fun unsaveAd(adId: String?, unsaveAdUri: String?) {
        // A null id returns early; a non-null id overwrites both fields, even with a null URI,
        // before load is launched.
        adId ?: return
        this.adId = adId
        this.unsaveAdUri = unsaveAdUri
        launchFlow { load() }
    }
}
