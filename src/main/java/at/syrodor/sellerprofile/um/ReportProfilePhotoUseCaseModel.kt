/*
 * Sends a profile-photo report and publishes its progress as state values: fetchData stores the
 * URL and report, then runs load inside launchFlow.
 */
package at.syrodor.sellerprofile.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.reportad.Report
import core.network.request.report.profile.ReportRequest
import core.network.request.report.profile.ReportSender

class ReportProfilePhotoUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<ReportProfilePhotoState>(bundle) {

    /**
     * Only fetchData sets these, so load must run after it, or reading a lateinit throws.
     */
    private lateinit var reportUrl: String
    private lateinit var reportModel: Report

    fun fetchData(reportUrl: String, reportModel: Report) {
        launchFlow {
            this.reportUrl = reportUrl
            this.reportModel = reportModel
            load()
        }
    }

    override suspend fun load() {
        sendState(ReportProfilePhotoState.Sending)
        performRequest {
            ReportSender(ReportRequest(reportUrl, reportModel)).send()
            // Reached only if send returns without throwing.
            sendState(ReportProfilePhotoState.Send)
        }
    }

    /**
     * Turns a failed request into the Error state.
     */
    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(ReportProfilePhotoState.Error(errorMessage))
    }
}
