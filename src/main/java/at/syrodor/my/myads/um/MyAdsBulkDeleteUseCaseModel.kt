/*
 * Runs a bulk delete of ads and reports it as MyAdsBulkDeleteState values. deleteAds checks
 * connectivity first, then emits Deleting and, inside execute, emits Deleted wrapping the result
 * of BulkDeleteRequestMapper.create. handleError turns any ErrorMessage into an Error state.
 */
package at.syrodor.my.myads.um

import android.os.Bundle
import app.common.network.usecases.bulkchange.BulkDeleteRequestMapper
import app.common.network.usecases.bulkchange.UserAlertBulkDeleteData
import app.common.util.ConnectivityChecker
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage

class MyAdsBulkDeleteUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<MyAdsBulkDeleteState>(bundle) {
    fun deleteAds(requestData: UserAlertBulkDeleteData) {
        launchFlow {
            // When offline, the request stops here with Error, so Deleting is only sent once the
            // device is online.
            if (ConnectivityChecker.isOffline()) {
                handleError(createConnectionErrorMessage())
            } else {
                sendState(MyAdsBulkDeleteState.Deleting)
                execute {
                    sendState(
                        MyAdsBulkDeleteState.Deleted(BulkDeleteRequestMapper(requestData).create())
                    )
                }
            }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(MyAdsBulkDeleteState.Error(errorMessage))
    }

    /**
     * There is no initial data to load; the body returns at once.
     */
    override suspend fun loadData() {
        return
    }
}
