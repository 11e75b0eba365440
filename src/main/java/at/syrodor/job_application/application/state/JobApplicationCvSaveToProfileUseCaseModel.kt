/*
 * Posts a stored CV request and reports its progress as states. saveCvToProfile stores the request
 * and launches load. load sends Loading, then Success built from the returned CV, while
 * handleError sends Error. The request is written to the state bundle so a recreated instance can
 * run the request again.
 */
package at.syrodor.job_application.application.state

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.NetworkPostUseCase
import unnamed.TempCvDto
import unnamed.TempCvRequest
import unnamed.TempCvResponseData
import unnamed.getParcelableCompat

class JobApplicationCvSaveToProfileUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<JobApplicationCvSaveToProfileState>(0, bundle) {

    private val repository: NetworkPostUseCase by inject()
    /**
     * Read from the same key that saveState writes. It is null when nothing was saved.
     */
    private var requestData = bundle.getParcelableCompat<TempCvRequest>("BUNDLE_CV_SAVE_TO_PROFILE_REQUEST_DATA")

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable("BUNDLE_CV_SAVE_TO_PROFILE_REQUEST_DATA", requestData)
    }

    override suspend fun load() {
        send(JobApplicationCvSaveToProfileState.Loading)

        NetworkRequestSyncer.doIORequest(this) {
            val data = repository.postRequest(requestData!!)
            // Only the backend UUID of the returned CV is passed on, wrapped in new response
            // objects.
            send(JobApplicationCvSaveToProfileState.Success(TempCvResponseData(TempCvDto(data.cv.backendUuid))))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(JobApplicationCvSaveToProfileState.Error(errorMessage))
    }

    /**
     * Replaces the stored request before launching, so load reads the new one. load asserts that
     * the request is non-null.
     */
    fun saveCvToProfile(request: TempCvRequest?) {
        requestData = request
        launchFlow { load() }
    }
}
