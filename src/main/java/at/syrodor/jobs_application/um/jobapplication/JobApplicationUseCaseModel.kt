/*
 * Drives one job application upload through JobApplicationState: uploadApplication stores the
 * request and launches load, which posts Uploading, sends the request through the injected use
 * case and then posts Uploaded, while handleError posts Error. The request is saved under the same
 * Bundle key it is read from at construction.
 */
package at.syrodor.jobs_application.um.jobapplication

import android.os.Bundle
import app.domain.usecases.jobsapplication.JobsApplicationUseCase
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.jobsapplication.JobsApplicationRequestData
import org.koin.core.inject

class JobApplicationUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<JobApplicationState>(bundle) {

    /**
     * Read back from the bundle so a recreated model still holds the request; stays null if none
     * was ever set.
     */
    private var requestData: JobsApplicationRequestData? = bundle.getParcelable("ARGS_JOBS_APPLICATION_REQUEST_DATA")

    fun uploadApplication(requestData: JobsApplicationRequestData) {
        this.requestData = requestData
        launch {
            load()
        }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable("ARGS_JOBS_APPLICATION_REQUEST_DATA", requestData)
    }

    override suspend fun load() {
        updateState(JobApplicationState.Uploading)
        executeNetworkCall {
            // Throws if load runs before any request was set or restored; Uploaded is posted only
            // after sendApplication returns.
            jobsApplicationUseCase.sendApplication(requestData!!)
            updateState(JobApplicationState.Uploaded)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        updateState(JobApplicationState.Error(errorMessage))
    }

    /**
     * Koin's inject() resolves the use case lazily on first access.
     */
    private val jobsApplicationUseCase: JobsApplicationUseCase by inject()

}
