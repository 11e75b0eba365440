/*
 * Submits a legacy job application over the network and reports progress as events: a loading
 * event first, then either a success event carrying the service result or an error event.
 * uploadApplication stores the request and launches load in a flow. The request also survives
 * state saving, since it is read from the bundle at construction and written back under the same
 * key in saveState.
 */
package at.syrodor.job_application.applicationlegacy.um.jobapplication

import android.os.Bundle

import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel

import org.koin.core.component.inject

import unnamed.JobApplicationUploadErrorEvent
import unnamed.JobApplicationUploadEvent
import unnamed.JobApplicationUploadLoadingEvent
import unnamed.JobApplicationUploadSuccessEvent
import unnamed.JobApplicationUploadUseCase
import unnamed.LegacyJobsApplicationRequestData
import unnamed.getParcelableCompat

class LegacyJobApplicationUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<JobApplicationUploadEvent>(0, bundle) {

    private var requestData: LegacyJobsApplicationRequestData? =
        bundle.getParcelableCompat(KEY_REQUEST_DATA, LegacyJobsApplicationRequestData::class.java)

    /**
     * Koin resolves the use case lazily, on first access.
     */
    private val service: JobApplicationUploadUseCase by inject()

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable(KEY_REQUEST_DATA, requestData)
    }

    override suspend fun load() {
        send(JobApplicationUploadLoadingEvent)
        NetworkRequestSyncer.doIORequest(this) {
            // requestData must be set before load runs, or the !! throws a NullPointerException.
            service.submitApplication(requestData!!)
                .also { send(JobApplicationUploadSuccessEvent(it)) }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(JobApplicationUploadErrorEvent(errorMessage))
    }

    fun uploadApplication(requestData: LegacyJobsApplicationRequestData?) {
        // Stored before launching so that load sees it and a later saveState persists it.
        this.requestData = requestData
        this.launchFlow { load() }
    }

    companion object {
        private const val KEY_REQUEST_DATA = "BUNDLE_JOBS_APPLICATION_REQUEST_DATA"
    }
}
