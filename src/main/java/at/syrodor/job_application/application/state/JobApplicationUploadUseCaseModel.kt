/*
 * Submits a job application and, before that, deletes or saves the applicant's contact data as the
 * ContactDataInfo action says. uploadApplication stores both inputs and launches load, which sends
 * Loading, runs the requests inside NetworkRequestSyncer.doIORequest and sends Uploaded with the
 * submit result. handleError turns an ErrorMessage into the Error state. Both inputs are written
 * to the Bundle in saveState, so a recreated instance can load again.
 */
package at.syrodor.job_application.application.state

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.AdvertSyncRepository
import unnamed.ContactDataDeleteUseCase
import unnamed.ContactDataInfo
import unnamed.ContactDataSaveRequest
import unnamed.JobApplicationSubmitUseCase
import unnamed.JobsApplicationUploadRequestData
import unnamed.getParcelableCompat

class JobApplicationUploadUseCaseModel(initialState: Bundle) :
    SimpleNetworkUseCaseModel<JobApplicationUploadState>(0, initialState) {

    private val uploader: Lazy<JobApplicationSubmitUseCase> = inject()
    private val contactDataSaver: Lazy<AdvertSyncRepository> = inject()

    private val contactDataDeleter: Lazy<ContactDataDeleteUseCase> = inject()

    /**
     * Read with the same keys that saveState writes; the keys must stay identical in both places.
     */
    private var requestData = initialState.getParcelableCompat(
        "BUNDLE_JOBS_APPLICATION_REQUEST_DATA", JobsApplicationUploadRequestData::class.java
    )
    private var contactData =
        initialState.getParcelableCompat("BUNDLE_CONTACT_DATA_INFO_URL", ContactDataInfo::class.java)

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable("BUNDLE_JOBS_APPLICATION_REQUEST_DATA", requestData)
        bundle.putParcelable("BUNDLE_CONTACT_DATA_INFO_URL", contactData)
    }

    override suspend fun load() {
        send(JobApplicationUploadState.Loading)
        NetworkRequestSyncer.doIORequest(this) {
            // Delete or store the contact data before the application itself is submitted
            contactData?.takeIf { it.action == ContactDataAction.DELETE }
                ?.let { contactDataDeleter.value.delete(it.url!!) }

            // SAVE sends requestData's form values to the contact data's url. For both DELETE and
            // SAVE, url must be set, and requestData must be non-null; otherwise the !! operator
            // throws inside the request block.
            contactData?.takeIf { it.action == ContactDataAction.SAVE }?.let {
                val url = it.url!!
                val savedContactData = requestData!!.formElementValues
                val contactDataSaveRequestData =
                    ContactDataSaveRequest(
                        url, savedContactData
                    )
                contactDataSaver.value.save(contactDataSaveRequestData)
            }

            // The submit runs only after the contact step. If delete or save throws, the
            // application is not submitted.
            val result = uploader.value.submitJobApplication(requestData!!)
            send(JobApplicationUploadState.Uploaded(result))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(JobApplicationUploadState.Error(errorMessage))
    }

    fun uploadApplication(
        jobsApplicationUploadRequestData: JobsApplicationUploadRequestData?,
        contactDataInfo: ContactDataInfo?
    ) {
        // The fields are replaced before load reads them. A null contactDataInfo skips both
        // contact steps.
        requestData = jobsApplicationUploadRequestData
        contactData = contactDataInfo
        launchFlow {
            load()
        }
    }
}
