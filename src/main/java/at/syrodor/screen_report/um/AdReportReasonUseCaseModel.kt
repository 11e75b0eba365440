/*
 * Loads the list of ad report reasons from a URL taken from the creation bundle, publishing
 * Loading, then Loaded with the service response or Error with the message. The request runs
 * through NetworkManagerBridger, which receives this model and so can route failures to onError.
 * fetchData swaps the URL and reloads.
 */
package at.syrodor.screen_report.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import reportservice.AdReportService

class AdReportReasonUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<AdReportReasonState>(bundle, 0) {

    private val adReportService: AdReportService by inject()

    companion object {
        const val BUNDLE_AD_REPORT_REASON_URL = "BUNDLE_AD_REPORT_REASON_URL"
    }

    /**
     * The URL is read from the bundle on creation, replaced by fetchData and written back in
     * saveState under the same key, so a recreated instance loads the last URL again.
     */
    private var reasonUrl: String? = null

    init {
        reasonUrl = bundle.getString(BUNDLE_AD_REPORT_REASON_URL)
    }

    override suspend fun load() {
        sendEvent(AdReportReasonState.Loading)

        // load the report reasons from the server
        NetworkManagerBridger.runNetworkRequest(this) {
            sendEvent(AdReportReasonState.Loaded(adReportService.api(reasonUrl!!)))
        }
    }

    /**
     * Failures from the bridged network request arrive here and become an Error state.
     */
    override suspend fun onError(errorMessage: ErrorMessage) {
        sendEvent(AdReportReasonState.Error(errorMessage))
    }

    fun fetchData(url: String?) {
        reasonUrl = url
        launch {
            load()
        }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_AD_REPORT_REASON_URL, reasonUrl)
    }
}
