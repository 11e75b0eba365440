/*
 * Runs a bulk deletion of alerts and reports progress as UserAlertBulkDeleteState values.
 * bulkDelete stores the request and launches load, which sends Deleting and then Deleted with the
 * response. Failures reach handleError, which sends Error. The request survives state saving, so a
 * recreated model still holds the same ids.
 */
package at.syrodor.useralerts.model

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.useralerts.um.UserAlertBulkDeleteState
import org.koin.core.component.get
import unnamed.DeleteListUseCase
import unnamed.LongListBundle
import unnamed.getParcelableCompat

class UserAlertBulkDeleteUseCaseModel(savedInstanceState: Bundle) : SimpleNetworkUseCaseModel<UserAlertBulkDeleteState>(0, savedInstanceState) {

    val bulkChangeApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DeleteListUseCase>() }

    /**
     * Null until bulkDelete sets it or a saved bundle restores it; load needs it non-null.
     */
    var bulkChangeRequestData: LongListBundle?

    init {
        // Restores the ids that saveState wrote, under the same key.
        bulkChangeRequestData = savedInstanceState.getParcelableCompat(BUNDLE_USER_ALERT_BULK_CHANGE_REQUEST_DATA, LongListBundle::class.java)
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable(BUNDLE_USER_ALERT_BULK_CHANGE_REQUEST_DATA, bulkChangeRequestData)
    }

    override suspend fun load() {
        // Deleting is sent before the request starts, ahead of any result or error state.
        send(UserAlertBulkDeleteState.Deleting)
        NetworkRequestSyncer.doIORequest(this) {
            // Throws NullPointerException if load runs with no request set or restored.
            val bulkDeleteResponse = bulkChangeApi.deleteList(this@UserAlertBulkDeleteUseCaseModel.bulkChangeRequestData!!)
            send(UserAlertBulkDeleteState.Deleted(bulkDeleteResponse))
        }
    }

    override suspend fun handleError(error: ErrorMessage) {
        // The offline flag lets the receiver tell a lost connection apart from other failures.
        send(UserAlertBulkDeleteState.Error(error.isOfflineErrorMessage))
    }

    fun bulkDelete(changeRequestData: LongListBundle) {
        // Set before launching so load and any later saveState use this request.
        bulkChangeRequestData = changeRequestData
        launchFlow {
            load()
        }
    }

    companion object {
        private const val BUNDLE_USER_ALERT_BULK_CHANGE_REQUEST_DATA = "BUNDLE_USER_ALERT_BULK_CHANGE_REQUEST_DATA"
    }

}
