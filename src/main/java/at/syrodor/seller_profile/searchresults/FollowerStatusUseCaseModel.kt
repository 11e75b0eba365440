/*
 * Fetches whether the user follows a seller and reports the outcome as SearchResultsEvents. The
 * URL, the after-login flag and the dialog flag are read from the bundle and written back in
 * saveState, so they survive recreation. fetchFollowerStatus stores new values and then launches
 * load. load sends a dialog event and then the fetch result from an IO request, and failures
 * arrive through handleError as ErrorEvent.
 */
package at.syrodor.seller_profile.searchresults

import org.koin.core.component.inject
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import unnamed.SellerFollowerUseCase

class FollowerStatusUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<SearchResultsEvent>(0, bundle) {

    private val client: SellerFollowerUseCase by inject()
    var url: String = bundle.getString("BUNDLE_URL", "")
    private var isStateAfterLogin = bundle.getBoolean("BUNDLE_IS_STATE_AFTER_LOGIN", false)
    private var showDialog = bundle.getBoolean("BUNDLE_SHOW_DIALOG", false)


    /**
     * These keys must match the ones the constructor reads, or restored values fall back to their
     * defaults.
     */
    override fun saveState(bundle: Bundle) {
        bundle.putString("BUNDLE_URL", url)
        bundle.putBoolean("BUNDLE_IS_STATE_AFTER_LOGIN", isStateAfterLogin)
        bundle.putBoolean("BUNDLE_SHOW_DIALOG", showDialog)
        super.saveState(bundle)
    }

    override suspend fun load() {
        // An unauthenticated user gets no events at all, not even the dialog event.
        if (!store.isUserAuthenticated()) return

        // The dialog event goes out before the request, so the UI can react while the fetch runs.
        send(SearchResultsEvent.DialogEvent(showDialog))
        doIORequest {
            send(
                SearchResultsEvent.ResultEvent(
                    client.fetchFollower(url),
                    isStateAfterLogin
                )
            )
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(SearchResultsEvent.ErrorEvent(errorMessage))
    }

    /**
     * The fields are set before launchFlow, so load and any later saveState use the new values.
     */
    fun fetchFollowerStatus(url: String, isStateAfterLogin: Boolean, showDialog: Boolean) {
        this.url = url
        this.isStateAfterLogin = isStateAfterLogin
        this.showDialog = showDialog

        launchFlow { load() }
    }
}
