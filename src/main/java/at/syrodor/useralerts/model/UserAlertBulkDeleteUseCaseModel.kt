package at.syrodor.useralerts.model

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import unnamed.ApiServiceProvider
import unnamed.BaseMarker
import unnamed.DefaultInstanceHolder
import unnamed.DeleteListState
import unnamed.EnabledState
import unnamed.LongListBundle
import unnamed.getParcelableCompat

class UserAlertBulkDeleteUseCaseModel(savedInstanceState: Bundle) : SimpleNetworkUseCaseModel<BaseMarker>(0, savedInstanceState) {

    val bulkChangeApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiServiceProvider.getUserAlertsDeleteApi(this) }

    var bulkChangeRequestData: LongListBundle?

    init {
        bulkChangeRequestData = savedInstanceState.getParcelableCompat(BUNDLE_USER_ALERT_BULK_CHANGE_REQUEST_DATA, LongListBundle::class.java)
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        // Stored so a pending bulk delete can be rebuilt from the saved bundle in init.
        bundle.putParcelable(BUNDLE_USER_ALERT_BULK_CHANGE_REQUEST_DATA, bulkChangeRequestData)
    }

    override suspend fun load() {
        // DefaultInstanceHolder is sent before the request starts, ahead of any result or error
        // state.
        send(DefaultInstanceHolder)
        NetworkRequestSyncer.doIORequest(this) {
            // Non-null assertion relies on bulkDelete setting the data before load runs; a
            // restored bundle without it would throw here.
            val bulkDeleteResponse = bulkChangeApi.deleteList(this@UserAlertBulkDeleteUseCaseModel.bulkChangeRequestData!!)
            send(DeleteListState(bulkDeleteResponse))
        }
    }

    override suspend fun handleError(error: ErrorMessage) {
        // The sent state carries whether the failure was an offline error.
        send(EnabledState(error.isOfflineErrorMessage))
    }

    fun bulkDelete(changeRequestData: LongListBundle) {
        bulkChangeRequestData = changeRequestData
        launchFlow {
            load()
        }
    }

    companion object {
        private const val BUNDLE_USER_ALERT_BULK_CHANGE_REQUEST_DATA = "BUNDLE_USER_ALERT_BULK_CHANGE_REQUEST_DATA"
    }

}
