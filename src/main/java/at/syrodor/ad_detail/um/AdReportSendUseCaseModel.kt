/*
 * Sends an ad report to a server and publishes its progress as states: Sending first, then Send on
 * success, while handleError turns an ErrorMessage into an Error state. The report URL and model
 * are read from the bundle at construction or set by fetchData, which then launches load.
 * saveState writes both back under the same keys that init reads.
 */
package at.syrodor.ad_detail.um

import adreport.AdReportService
import adreport.ReportRequest
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.reportad.ReportAdvert
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject

class AdReportSendUseCaseModel(
    bundle: Bundle,
) : SimpleNetworkUseCaseModel<AdReportSendState>(bundle, 0) {

    val reportSender: AdReportService by inject()

    var reportUrl: String?
    var reportModel: ReportAdvert?

    init {
        reportUrl = bundle.getString("BUNDLE_REPORT_URL")
        // A missing key gives null here, and a value of another type fails the cast.
        reportModel = bundle.getSerializable("BUNDLE_REPORT_MODEL") as ReportAdvert?
    }

    override suspend fun load() {
        emit(AdReportSendState.Sending)
        NetworkManagerBridger.executeNetworkCall(this) {
            // Both values are force-unwrapped, so load throws if neither the bundle nor fetchData
            // supplied them.
            reportSender.send(
                ReportRequest(
                    reportUrl!!,
                    reportModel!!
                )
            )
            // Send is emitted only after send returns without throwing.
            emit(AdReportSendState.Send)
        }
    }

    override suspend fun handleError(error: ErrorMessage) {
        emit(AdReportSendState.Error(error))
    }

    fun fetchData(reportUrl: String, reportModel: ReportAdvert) {
        this.reportUrl = reportUrl
        this.reportModel = reportModel
        // Each call launches a new load, so repeated calls can send the report more than once.
        launch { load() }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        // These keys match init, so a bundle saved here restores both fields on the next
        // construction.
        bundle.putString("BUNDLE_REPORT_URL", reportUrl)
        bundle.putSerializable("BUNDLE_REPORT_MODEL", reportModel)
    }
}
