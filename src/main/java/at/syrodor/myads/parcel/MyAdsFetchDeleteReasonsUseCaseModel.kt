/*
 * Loads the reasons offered for deleting an ad and publishes them as a ReplyResult. The request
 * data given to fetchDeleteReasons is kept in a field that saveState stores and the constructor
 * restores, so a later load can reuse it. load sends an empty placeholder first, then calls
 * DeleteReasonsUseCase inside doIORequest and sends ReplyData, while handleError sends ReplyError.
 */
package at.syrodor.myads.parcel

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.DeleteReasonsRequestData
import unnamed.DeleteReasonsUseCase
import unnamed.EmptyParcelable2
import unnamed.getParcelableCompat

class MyAdsFetchDeleteReasonsUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<ReplyResult>(0, bundle) {

    private val useCase by inject<DeleteReasonsUseCase>()

    private var deleteReasonsRequestData =
        bundle.getParcelableCompat(BUNDLE_DELETE_REASONS_REQUEST_DATA, DeleteReasonsRequestData::class.java)

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putParcelable(BUNDLE_DELETE_REASONS_REQUEST_DATA, deleteReasonsRequestData)
    }

    override suspend fun load() {
        send(EmptyParcelable2)

        NetworkRequestSyncer.doIORequest(this) {
            // The !! throws here when no request data was passed in or restored.
            val data = useCase.loadDeleteReasons(deleteReasonsRequestData!!)

            send(ReplyResult.ReplyData(data))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(ReplyResult.ReplyError(errorMessage))
    }

    /**
     * Null is accepted, but load then fails at its !!; the field is set before launchFlow so load
     * sees it.
     */
    fun fetchDeleteReasons(deleteReasonsRequestData: DeleteReasonsRequestData?) {
        this.deleteReasonsRequestData = deleteReasonsRequestData

        launchFlow { load() }
    }


    private companion object {
        const val BUNDLE_DELETE_REASONS_REQUEST_DATA: String =
            "BUNDLE_DELETE_REASONS_REQUEST_DATA"
    }
}
