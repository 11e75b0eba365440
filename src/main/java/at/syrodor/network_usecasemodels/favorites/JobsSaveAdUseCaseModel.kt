/*
 * Saves a job ad for the signed-in user through JobsSaveAdApi and reports progress as states via
 * send. The ad id and save URI live in mutable fields that are restored from the Bundle in init
 * and written back under the same keys in saveState. saveAd replaces both fields and then launches
 * load, and handleError turns an ErrorMessage into an error state for the current ad.
 */
package at.syrodor.network_usecasemodels.favorites

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.JobsSaveAdApi

class JobsSaveAdUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<JobsSaveAdState>(0, bundle) {
    private val api: JobsSaveAdApi by inject()
    private var saveAdUri: String?
    private var adId: String

    init {
        // A missing id restores as an empty string, while a missing URI stays null.
        adId = bundle.getString("BUNDLE_AD_ID", "")
        saveAdUri = bundle.getString("BUNDLE_SAVE_AD_URI")
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_AD_ID", adId)
        bundle.putString("BUNDLE_SAVE_AD_URI", saveAdUri)
    }

    override suspend fun load() {
        // Unauthenticated users get a login-required state carrying both values, and no loading
        // state or request follows.
        if (!store.isUserAuthenticated()) {
            send(JobsSaveAdLoginRequired(adId, saveAdUri))
            return
        }
        send(JobsSaveAdLoading(adId))
        // JobsSaveAdSuccess is sent only after saveAd returns.
        doIORequest {
            api.saveAd(adId, saveAdUri!!)
            send(JobsSaveAdSuccess(adId))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(JobsSaveAdError(adId, errorMessage))
    }

    fun saveAd(adId: String?, saveAdUri: String?) {
        // A null id returns early, leaving the previous id and URI unchanged and launching
        // nothing.
        adId ?: return
        this.adId = adId
        this.saveAdUri = saveAdUri
        launchFlow { load() }
    }
}
