/*
 * Sends one report about a profile photo through NetworkManagerBridger and publishes Loading, then
 * Success once the request returns, or Error from handleError. The report URL and model are read
 * from the bundle at construction and written back in saveState, so a recreated instance can retry
 * the same report. fetchData replaces both values and starts load.
 */
package at.syrodor.seller_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.reportad.Report
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import reporting.ReportRequest
import reporting.ReportService

class ReportProfilePhotoUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<ReportPhotoState>(bundle, 0) {
    private val reportClient by inject<ReportService>()

    private var reportUrl = bundle.getString("BUNDLE_REPORT_URL")
    private var report = bundle.getSerializable("BUNDLE_REPORT_MODEL") as Report?

    override suspend fun load() {
        publishState(ReportPhotoState.Loading)
        NetworkManagerBridger.execute(this) {
            // Both reportUrl and report must be non-null here, either restored from the bundle or
            // set by fetchData.
            reportClient.sendReport(ReportRequest(reportUrl!!, report!!))
            publishState(ReportPhotoState.Success)
        }
    }

    override suspend fun handleError(error: ErrorMessage) {
        publishState(ReportPhotoState.Error(error))
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_REPORT_URL", reportUrl)
        bundle.putSerializable("BUNDLE_REPORT_MODEL", report)
    }

    /**
     * Both fields are overwritten before load is launched, so a later saveState stores this new
     * report.
     */
    fun fetchData(url: String?, reportModel: Report) {
        this.reportUrl = url
        this.report = reportModel
        launch { load() }
    }

}
