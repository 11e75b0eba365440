/*
 * Submits a sold reason for a set of ads and reports progress as SendSoldReasonState values.
 * sendSoldReason emits Sending, builds the URL from a stored resource link, runs the request
 * inside runNetworkRequest, then emits Sent; handleError reports any error as Error.
 */
package at.syrodor.my.myads.soldreasons.um

import android.net.Uri
import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.model.ad.SoldReason
import at.syrodor.models.common.ErrorMessage
import lib.core.inject.ServiceDelegate
import lib.core.network.request.SoldReasonRequest
import lib.core.store.ApplicationDataStore

class SendSoldReasonUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<SendSoldReasonState>(bundle) {

  private val applicationDataStore: ApplicationDataStore by ServiceDelegate(ApplicationDataStore::class.java, "NONE", true, null)

  override suspend fun loadData() {
    // no need to load data
  }

  override suspend fun handleError(message: ErrorMessage) {
    sendState(SendSoldReasonState.Error)
  }

  fun sendSoldReason(selectedAdIds: List<Long>, soldReason: SoldReason) {
    launchFlow {
      sendState(SendSoldReasonState.Sending)
      runNetworkRequest {
        // The !! throws if no resource links are stored.
        val soldReasonUrl = applicationDataStore.loadResourceLinks()!![ENDPOINT]
        // every selected ad is passed as its own query parameter
        val newUri = Uri.parse(soldReasonUrl).buildUpon()
        // For ids 3 and 7 this appends adId=3&adId=7; an empty list appends nothing.
        selectedAdIds.forEach { newUri.appendQueryParameter(AD_ID, it.toString()) }
        SoldReasonRequest(newUri.toString(), soldReason).execute()
        // Sent is emitted only after execute returns without throwing.
        sendState(SendSoldReasonState.Sent)
      }
    }
  }

  companion object {
    private const val ENDPOINT = "SoldReasonResource"
    private const val AD_ID = "adId"
  }
}
