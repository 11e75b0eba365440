/*
 * Removes a CV from the profile through RemoveProfileCvUseCase, emitting Loading and then Success
 * with the response; errors passed to handleError become Error states. The request data is written
 * to the bundle, so a restored model keeps the request.
 */
package at.syrodor.job_application.application.state

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.ProfileCvRequestData
import unnamed.RemoveProfileCvUseCase
import unnamed.getParcelableCompat

class JobApplicationCvRemoveFromProfileUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<CvRemoveFromProfileState>(0, bundle) {

    val lazyUseCase by inject<RemoveProfileCvUseCase>()
    var cvRequestData: ProfileCvRequestData? = bundle.getParcelableCompat("BUNDLE_CV_REMOVE_FROM_PROFILE_REQUEST_DATA", ProfileCvRequestData::class.java)

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable("BUNDLE_CV_REMOVE_FROM_PROFILE_REQUEST_DATA", cvRequestData)
    }

    override suspend fun load() {
        send(CvRemoveFromProfileState.Loading)
        NetworkRequestSyncer.doIORequest(this) {
            // Precondition: cvRequestData must be set before load runs; a null value throws here.
            val response = lazyUseCase.removeCv(cvRequestData!!)
            send(CvRemoveFromProfileState.Success(response))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(CvRemoveFromProfileState.Error(errorMessage))
    }

    fun removeCvFromProfile(cvRequestData: ProfileCvRequestData?) {
        // Stored before launching, so load and any later saveState both use this request.
        this.cvRequestData = cvRequestData
        launchFlow {
            load()
        }
    }
}
