/*
 * Fetches the advert count for one alert and reports each stage through sendState, inherited from
 * SimpleNetworkUseCaseModel. fetchAdvertCountForAlert starts a coroutine, sends Loading, and then
 * either reports an offline error through handleError or calls safeAlertCountRequest. That method
 * runs the request inside runRequest and turns the outcome into Loaded, ErrorToRetry or Error.
 * loadData does nothing, so states appear only after an explicit fetch call.
 */
package at.syrodor.useralert.screen.list.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.network.helper.toErrorMessage
import at.syrodor.network_usecases.useralert.AlertCountNotFetchedException
import at.syrodor.useralert.screen.list.um.UserAlertAdvertCountState.Error
import at.syrodor.useralert.screen.list.um.UserAlertAdvertCountState.ErrorToRetry
import at.syrodor.useralert.screen.list.um.UserAlertAdvertCountState.Loaded
import at.syrodor.useralert.screen.list.um.UserAlertAdvertCountState.Loading
import at.syrodor.whlog.LogCategory
import core.app.connectivity.ConnectivityChecker
import core.app.logging.AppLogger
import core.app.network.requests.useralert.UserAlertAdvertCountRequest
import kotlinx.coroutines.launch

class UserAlertAdvertCountUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<UserAlertAdvertCountState>(bundle) {
    fun fetchAdvertCountForAlert(uri: String, alertId: Int) {
        launch {
            // Loading is sent before the connectivity check, so observers see Loading followed at
            // once by Error when the device is offline.
            sendState(Loading)

            if (ConnectivityChecker.isOffline()) {
                handleError(createConnectionErrorMessage())
            } else {
                safeAlertCountRequest(uri, alertId)
            }
        }
    }

    suspend fun safeAlertCountRequest(uri: String, alertId: Int) {
        // Failures while reporting the error state are only logged
        try {
            try {
                // An exception thrown out of runRequest, whether from execute or from sending
                // Loaded, reaches the inner catch below.
                runRequest {
                    val result = UserAlertAdvertCountRequest(uri, alertId).execute()
                    sendState(Loaded(result))
                }
            } catch (exception: Exception) {
                // This exception carries the failing alert's id, so the state names which alert to
                // retry, e.g. id 7 gives ErrorToRetry(7); any other exception becomes a general
                // Error.
                if (exception is AlertCountNotFetchedException) {
                    sendState(ErrorToRetry(exception.alertId))
                } else {
                    sendState(Error(exception.toErrorMessage()))
                }
            }
        } catch (t: Exception) {
            AppLogger.instance.logError(LogCategory.APP, null, t, "Error while executing safe{} block")
        }
    }

    /**
     * Used on the offline path; it sends a plain Error with no retry id.
     */
    override suspend fun handleError(message: ErrorMessage) {
        sendState(Error(message))
    }

    override suspend fun loadData() { }
}
