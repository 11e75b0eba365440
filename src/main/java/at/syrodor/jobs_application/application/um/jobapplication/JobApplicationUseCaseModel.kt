/*
 * Sends a job application request built from data restored from the bundle or supplied by the
 * caller, and emits actions for clearing the conversation, for the request result and for errors.
 * uploadApplication swaps in new data and reruns load, and saveState persists that data for
 * restoration.
 */
package at.syrodor.jobs_application.application.um.jobapplication

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import v6.JobApplicationRequestData
import v6.JobApplicationService

class JobApplicationUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<JobApplicationAction>(bundle = bundle) {

    private val service: JobApplicationService by inject()

    /**
     * Read under the same key that saveState writes, so the data survives recreation; it is null
     * when the key is absent.
     */
    private var requestData: JobApplicationRequestData? = bundle
        .getParcelable("BUNDLE_JOBS_APPLICATION_REQUEST_DATA")

    override suspend fun load() {
        // Emitted before the network call, so observers receive it ahead of the request result.
        send(JobApplicationAction.DeleteConversationEvent)
        NetworkManagerBridger.useBridgedNetworkCall(this) {
            val call = service.api(requestData!!)
            send(JobApplicationAction.Request(call))
        }
    }

    override suspend fun onError(message: ErrorMessage) {
        send(JobApplicationAction.Error(message))
    }

    fun uploadApplication(requestData: JobApplicationRequestData) {
        this.requestData = requestData
        launch { load() }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable("BUNDLE_JOBS_APPLICATION_REQUEST_DATA", requestData)
    }

}
