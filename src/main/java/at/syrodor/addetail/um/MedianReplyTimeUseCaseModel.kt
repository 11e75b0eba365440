/*
 * Fetches a user trust profile for an ad and publishes its progress as MedianReplyTimeState
 * values. fetchData screens the ad by vertical id and by the presence of a trust profile link,
 * then sends Loading, requests the profile and sends Loaded. Errors passed to handleError become
 * Error states.
 */
package at.syrodor.addetail.um

import android.os.Bundle
import app.core.links.extensions.getUri
import app.core.network.request.trustprofile.UserTrustProfileRequest
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.models.common.ErrorMessage

class MedianReplyTimeUseCaseModel(bundle: Bundle) :  SimpleNetworkUseCaseModel<MedianReplyTimeState>(bundle) {
    /**
     * Left empty, so nothing is requested on construction; the request is issued from fetchData.
     */
    override suspend fun loadData() {}

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(MedianReplyTimeState.Error(errorMessage))
    }

    fun fetchData(adDetail: AdDetailWidgetsWrapper) {

        // only ads of the verticals 5, 2 and 3 qualify
        val isAdQualifiedForFetchingMediaReplyTime = {
            when(adDetail.verticalId) {
                5 -> true
                2 -> true
                3 -> true
                else -> false
            }
        }

        launchFlow {
            // An unqualified ad, e.g. vertical 7, falls to else, returns false and sends no state
            // at all, so observers keep whatever state they held.
            if(!isAdQualifiedForFetchingMediaReplyTime()) {
                return@launchFlow
            }

            // Ads with no trustProfileLink also return before Loading is sent.
            val trustProfileUri: String = adDetail.contextLinks.getUri("trustProfileLink") ?: return@launchFlow

            sendState(MedianReplyTimeState.Loading)

            execute {
                // Loaded is sent only after load() returns; if it throws, no Loaded follows the
                // Loading already sent.
                val trustProfile = UserTrustProfileRequest(trustProfileUri).load()
                sendState(MedianReplyTimeState.Loaded(trustProfile))
            }
        }
    }
}
