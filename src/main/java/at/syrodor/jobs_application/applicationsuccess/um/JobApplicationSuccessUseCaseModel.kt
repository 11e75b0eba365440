/*
 * Loads job application success info for a URL, first taken from the bundle and later replaceable
 * by a caller, and reports progress as events. load emits DeleteSelectedEvent, then calls
 * service.api with the current successUrl and emits DeleteConversationEvent with the result.
 */
package at.syrodor.jobs_application.applicationsuccess.um

import android.os.Bundle
import at.syrodor.jobs_application.applicationsuccess.um.JobApplicationSuccessEvent.DeleteAllEvent
import at.syrodor.jobs_application.applicationsuccess.um.JobApplicationSuccessEvent.DeleteConversationEvent
import at.syrodor.jobs_application.applicationsuccess.um.JobApplicationSuccessEvent.DeleteSelectedEvent
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import jobapplication.SearchUseCase
import org.koin.core.component.inject

class JobApplicationSuccessUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<JobApplicationSuccessEvent>(bundle, 0) {

    private val service: SearchUseCase by inject()

    /**
     * Null if the bundle lacks the key; load still passes it to service.api as is.
     */
    private var successUrl: String? = bundle.getString(
        "BUNDLE_JOB_APPLICATION_SUCCESS_URL"
    )

    override suspend fun load() {
        emitState(DeleteSelectedEvent)
        executeNetworkRequest {
            val jobApplicationSuccessInfo = service.api(successUrl)
            emitState(DeleteConversationEvent(jobApplicationSuccessInfo))
        }
    }

    override suspend fun onError(message: ErrorMessage?) = emitState(DeleteAllEvent)

    fun fetchJobApplicationSuccessInfo(
        jobApplicationSuccessUrl: String
    ) {
        // Set before launching, because load reads successUrl only when it runs.
        successUrl = jobApplicationSuccessUrl
        launchJob { load() }
    }
}
