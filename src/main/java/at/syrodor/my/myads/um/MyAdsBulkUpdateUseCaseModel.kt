/*
 * Runs a bulk update of ads and reports it as MyAdsBulkUpdateState values. updateAds checks
 * connectivity first, then emits Updating and, inside execute, emits Updated wrapping the response
 * built by BulkUpdateRequestMapper.create. handleError maps any ErrorMessage to an Error state.
 */
package at.syrodor.my.myads.um

import android.os.Bundle
import app.common.network.usecases.bulkchange.UserAlertBulkDeleteData
import app.common.network.usecases.bulkchange.BulkUpdateRequestMapper
import app.common.util.ConnectivityChecker
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage

class MyAdsBulkUpdateUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<MyAdsBulkUpdateState>(bundle) {
    fun updateAds(requestData: UserAlertBulkDeleteData) {
        launchFlow {
            // When offline, the request stops here with Error, so Updating is only sent once the
            // device is online.
            if (ConnectivityChecker.isOffline()) {
                handleError(createConnectionErrorMessage())
            } else {
                sendState(MyAdsBulkUpdateState.Updating)
                execute {
                    sendState(
                        MyAdsBulkUpdateState.Updated(BulkUpdateRequestMapper(requestData).create())
                    )
                }
            }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(MyAdsBulkUpdateState.Error(errorMessage))
    }

    /**
     * There is no initial data to load; the body returns at once.
     */
    override suspend fun loadData() {
        return
    }
}
