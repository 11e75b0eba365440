/*
 * Sends a report for an advert: fetchData stores the URL and ReportAdvert model inside launchFlow
 * and calls loadData. loadData sends Sending, then runs ReportAdvertRequest in executeBlock and
 * sends Send. handleError turns an ErrorMessage into the Error state.
 */
package at.syrodor.addetail.um

import android.os.Bundle
import app.core.network.requests.reportad.ReportAdvertRequest
import app.core.network.requests.reportad.ReportAdvertRequestData
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.model.reportad.ReportAdvert

class AdReportSendUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<AdReportSendState>(bundle) {

   private lateinit var reportUrl:String
   private lateinit var reportModel: ReportAdvert

   fun fetchData(reportUrl: String, reportModel: ReportAdvert) {
      launchFlow {
         this@AdReportSendUseCaseModel.reportUrl = reportUrl
         this@AdReportSendUseCaseModel.reportModel = reportModel
         loadData()
      }
   }

   override suspend fun loadData() {
      sendState(AdReportSendState.Sending)
      executeBlock {
         ReportAdvertRequest(ReportAdvertRequestData(reportUrl, reportModel))
            .execute()
         // Send comes after execute in the same block, so it is not sent if execute throws.
         sendState(AdReportSendState.Send)
      }
   }

   override suspend fun handleError(message: ErrorMessage) {
      sendState(AdReportSendState.Error(message))
   }
}
