/*
 * Sends one delete reason for a list of ads and reports progress as SendDeleteReasonState.
 * sendDeleteReason emits Sending, builds the endpoint URL with one adId parameter per ad, runs the
 * request and then emits Sent. handleError turns any reported error into Error.
 */
package at.syrodor.my.myads.deletereasons.um

import android.net.Uri
import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.inject.ServiceDelegate
import at.syrodor.model.ad.DeleteReason
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.request.DeleteReasonRequest
import at.syrodor.store.ApplicationDataStore

class SendDeleteReasonUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<SendDeleteReasonState>(bundle) {

    private val applicationDataStore by ServiceDelegate(ApplicationDataStore::class.java, "NONE", true, null)

    // Nothing is loaded up front; the state only changes when a reason is sent.
    override suspend fun loadData() { }

    /**
     * The message content is ignored, so every failure becomes the same Error state.
     */
    override suspend fun handleError(message: ErrorMessage) {
        sendState(SendDeleteReasonState.Error)
    }

    fun sendDeleteReason(adIds: List<Long>, deleteReason: DeleteReason) {
        launchFlow {
            sendState(SendDeleteReasonState.Sending)
            executeRequest {
                // The !! throws if the store returns no endpoint map.
                val apiPlatformEndPoints = applicationDataStore.apiPlatformEndPoints()!!
                val deleteReasonUrl = apiPlatformEndPoints["DeleteReasonResource"]
                val builder = Uri.parse(deleteReasonUrl).buildUpon()
                // Each id becomes its own repeated parameter. For example, ids 3 and 7 add
                // adId=3&adId=7, and an empty list leaves the URL without any adId.
                for (adId in adIds) {
                    builder.appendQueryParameter("adId", adId.toString())
                }
                DeleteReasonRequest(builder.toString(), deleteReason).execute()

                // This runs only if execute returns without throwing, so Sent always comes after a
                // completed request.
                sendState(SendDeleteReasonState.Sent)
            }
        }
    }
}
