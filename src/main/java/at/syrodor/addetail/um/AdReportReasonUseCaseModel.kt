/*
 * Drives the report-reasons screen state: fetchData checks connectivity inside launchFlow, stores
 * the URL and calls loadData, which sends Loading and then Loaded with the result of
 * AdReportReasonRequest run inside executeBlock. handleError maps an ErrorMessage to the Error
 * state.
 */
package at.syrodor.addetail.um

import android.os.Bundle
import app.core.connectivity.checkConnectivity
import app.core.network.requests.reportad.AdReportReasonRequest
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage

class AdReportReasonUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<AdReportReasonState>(bundle) {

   /**
    * Read by loadData, so it must be assigned first; reading an unset lateinit field throws.
    */
   private lateinit var adReportReasonUrl: String

   fun fetchData(adReportReasonUrl: String) {
      launchFlow {
         // without a connection the error state is sent instead of loading
         if (!checkConnectivity())
         {
            handleError(createConnectionErrorMessage())
         }
         else
         {
            // Kept in a field rather than passed along because loadData is an override that takes
            // no parameters.
            this@AdReportReasonUseCaseModel.adReportReasonUrl = adReportReasonUrl
            loadData()
         }
         
      }
   }

   override suspend fun loadData() {
      sendState(AdReportReasonState.Loading)
      executeBlock {
         sendState(AdReportReasonState.Loaded(AdReportReasonRequest(adReportReasonUrl).execute()))
      }
   }

   override suspend fun handleError(message: ErrorMessage) {
      sendState(AdReportReasonState.Error(message))
   }
}
