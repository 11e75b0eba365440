/*
 * Sends a report to a URL and emits the response as a Sent state, then saves the report in the
 * local report store. sendReport records the URL and report and launches load, which first emits a
 * loading state. Both values are written to the Bundle in saveState and read back in the
 * constructor, so a recreated instance can still send.
 */
package at.syrodor.screen_report.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.reportad.Report
import at.syrodor.models.reportad.ReportRequestData
import at.syrodor.network_syncers.sync
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.ReportStore
import unnamed.BundleHelper
import unnamed.ReportService
import unnamed.SendReportLoadingState

class SendReportUseCaseModel(savedInstanceState: Bundle) : SimpleNetworkUseCaseModel<SendReportState>(savedInstanceState, 0)  {

    private val reportService: ReportService by lazy { createReportService() }
    private val reportStore: ReportStore by lazy { createReportStore() }

    private var reportUrl: String? = savedInstanceState.getString(BUNDLE_REPORT_URL)
    /**
     * Restored from the Bundle under its own key, alongside reportUrl.
     */
    private var report: Report? = BundleHelper.getParcelable(savedInstanceState, BUNDLE_REPORT_MODEL, Report::class.java)

    override fun saveState(savedInstanceState: Bundle) {
        super.saveState(savedInstanceState)
        savedInstanceState.putString(BUNDLE_REPORT_URL, reportUrl)
        savedInstanceState.putParcelable(BUNDLE_REPORT_MODEL, report)
    }

    override suspend fun load() {
        emit(SendReportLoadingState)

        sync {
            // Both values are force-unwrapped, so load throws a NullPointerException if it runs
            // before sendReport or a restore has set them.
            val response = reportService.send(ReportRequestData(reportUrl!!, report!!))
            // Sent is emitted before the report is stored, so observers already have the response
            // if saving then throws.
            emit(SendReportState.Sent(response))
            reportStore.saveReport(report!!)
        }
    }

    override suspend fun onError(message: ErrorMessage) {
        emit(SendReportState.Error(message))
    }

    /**
     * Replaces any previous URL and report; each call launches its own load.
     */
    fun sendReport(reportUrl: String, reportModel: Report) {
        this.reportUrl = reportUrl
        this.report = reportModel
        launch { load() }
    }

    companion object {
        const val BUNDLE_REPORT_URL = "BUNDLE_REPORT_URL"
        const val BUNDLE_REPORT_MODEL = "BUNDLE_REPORT_MODEL"
    }
}
