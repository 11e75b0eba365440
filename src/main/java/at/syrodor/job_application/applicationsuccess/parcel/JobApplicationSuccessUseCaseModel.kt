/*
 * Fetches the job application success details and reports progress as states for the screen to
 * show. A call to fetchSuccessInfo stores the URL and launches load, which sends Loading and then
 * a Success carrying the fetched details. handleError sends Error.
 */
package at.syrodor.job_application.applicationsuccess.parcel

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.jobs.application.JobApplicationSuccessDto
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.JobApplicationSuccessFetcher

class JobApplicationSuccessUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<JobApplicationSuccessState>(0, bundle) {
    private val service: JobApplicationSuccessFetcher by inject()
    /**
     * Starts with the URL from the constructor bundle (null if absent); fetchSuccessInfo replaces
     * it before each load.
     */
    private var applicationSuccessUrl: String? = null

    init {
        applicationSuccessUrl = bundle.getString("BUNDLE_JOB_APPLICATION_SUCCESS_URL")
    }

    override suspend fun load() {
        // Sent before the request so the screen shows progress while it runs.
        send(JobApplicationSuccessState.Loading)
        doIORequest {
            val response: JobApplicationSuccessDto =
                service.getJobApplicationSuccess(applicationSuccessUrl)

            send(
                JobApplicationSuccessState.Success(
                    applicationSuccessDto = response
                )
            )
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(JobApplicationSuccessState.Error)
    }

    fun fetchSuccessInfo(jobApplicationUrl: String) {
        // Stored in the field because load takes no arguments and reads the URL from there.
        applicationSuccessUrl = jobApplicationUrl
        launchFlow { load() }
    }
}
