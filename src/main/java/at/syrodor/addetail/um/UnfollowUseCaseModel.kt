/*
 * Sends an unfollow request for a given URL and reports progress as UnfollowState values:
 * Unfollowing, then Unfollowed on success or Error with a message.
 */
package at.syrodor.addetail.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.network.networkusecases.filter.UnfollowUseCase
import base.common.network.ConnectivityChecker

class UnfollowUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<UnfollowState>(bundle) {

    /**
     * Nothing loads up front; work starts only when unfollow is called.
     */
    override suspend fun loadData() {}

    fun unfollow(unfollowUrl: String) {

        launchFlow {
            sendState(UnfollowState.Unfollowing)
            if (!ConnectivityChecker.isConnected()) {
                 handleError(createConnectionErrorMessage())
            } else {
                execute {
                    UnfollowUseCase(unfollowUrl).process()
                    // Sent only after process returns, so Unfollowed follows a completed request.
                    sendState(UnfollowState.Unfollowed)
                }
            }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(UnfollowState.Error(errorMessage))
    }
}
