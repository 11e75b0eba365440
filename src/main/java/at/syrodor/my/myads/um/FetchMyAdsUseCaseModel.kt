/*
 * Fetches the user's ads and publishes the result as FetchMyAdsState values. fetchAds checks
 * connectivity before anything else: when offline it goes straight to handleError with a
 * connection error, otherwise loadData runs the request.
 */
package at.syrodor.my.myads.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.whlog.LogCategory
import app.shared.logging.AppLogger
import app.shared.network.usecases.myads.MyAdsLoader
import app.shared.connectivity.ConnectivityChecker

class FetchMyAdsUseCaseModel(bundle: Bundle): SimpleNetworkUseCaseModel<FetchMyAdsState>(bundle) {

	fun fetchAds() {
		launchFlow {
			if (ConnectivityChecker.isOffline()) {
				handleError(createConnectionErrorMessage())
			} else {
				loadData()
			}
		}
	}

	override suspend fun loadData() {
		// Loading is sent before the request starts, so it comes ahead of the Loaded state the
		// call produces.
		sendState(FetchMyAdsState.Loading)
		runNetworkCall { sendState(FetchMyAdsState.Loaded(MyAdsLoader().fetch())) }
	}

	override suspend fun handleError(message: ErrorMessage) {
		// The message is logged at debug level before the Error state is sent.
		AppLogger.instance.log(LogCategory.DEBUG, this, "sendError(): $message")
		sendState(FetchMyAdsState.Error(message))
	}
}
