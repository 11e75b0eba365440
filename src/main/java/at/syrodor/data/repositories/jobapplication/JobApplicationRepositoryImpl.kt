package at.syrodor.data.repositories.jobapplication

import android.content.Context
import android.net.Uri
import at.syrodor.models_new.jobapplication.JobApplicationContactDataAction
import at.syrodor.network_new.services.JobApplicationService
import unnamed.ContactDataMapper
import unnamed.ContactDataStore
import unnamed.CvProfileMapper
import unnamed.CvStore
import unnamed.FileUploadMapper
import unnamed.JobApplicationMapper
import unnamed.JobApplicationRepository
import unnamed.JobApplicationStore
import unnamed.JobApplicationSubmissionMapper
import unnamed.JobApplicationSubmitModel
import unnamed.NetworkCallExecutor

class JobApplicationRepositoryImpl(
    val context: Context,
    val jobApplicationService: JobApplicationService,
    val networkCallExecutor: NetworkCallExecutor,
    val cvProfileMapper: CvProfileMapper,
    val applicationMapper: JobApplicationMapper,
    val submissionMapper: JobApplicationSubmissionMapper,
    val fileUploadMapper: FileUploadMapper,
    val contactDataStore: ContactDataStore,
    val jobApplicationStore: JobApplicationStore,
    val cvStore: CvStore,
    val contactDataMapper: ContactDataMapper
) : JobApplicationRepository {

    override suspend fun getContactDataForm(adId: String) =
        networkCallExecutor.makeApiCall {
            val response = jobApplicationService.getContactDataForm(adId)
            applicationMapper.mapContactDataForm(response)
        }

    /**
     * A null adId skips the call entirely, and failures from save or delete are caught by
     * runCatching and dropped, so this never throws for network errors and the caller gets no
     * result.
     */
    override suspend fun saveOrDeleteContactDataSilently(adId: String?, action: JobApplicationContactDataAction, mappedResult: Map<String, String>) {
        adId?.let { id ->
            when(action) {
                JobApplicationContactDataAction.SAVE -> {
                    val contactData = contactDataMapper.mapValuesToJsonObject(mappedResult)
                    // The result of runCatching is discarded, so a failed save is
                    // indistinguishable from a successful one.
                    runCatching { jobApplicationService.saveContactData(id, contactData) }
                }
                JobApplicationContactDataAction.DELETE -> runCatching { jobApplicationService.deleteContactData(id) }
                JobApplicationContactDataAction.NONE -> Unit
            }
        }
    }

    override suspend fun submitApplication(model: JobApplicationSubmitModel) =
        networkCallExecutor.makeApiCall {
            submissionMapper.submit(model)
        }

    override suspend fun uploadFile(adId: String, fileUri: Uri, fileName: String, mimeType: String) =
        networkCallExecutor.makeApiCall {
            // The ad id part is named "adid" while the file name part uses asBody's default name.
            jobApplicationService.uploadFile(
                part = fileUri.asMultipart(context, mimeType, fileName),
                adId = adId.asBody("adid"),
                fileName = fileName.asBody()
            ).run { fileUploadMapper.map(this) }
        }

    /**
     * Local state changes only after the remove call returns and maps; if the request throws, the
     * stored profile model and selected CV stay as they were.
     */
    override suspend fun removeCvFromProfile(cvId: String) =
        networkCallExecutor.makeApiCall {
            jobApplicationService.removeCvFromProfile(cvId).run {
                cvProfileMapper.map(this)
                    .value.copy(submissionModel = null)
                    .let {
                        jobApplicationStore.setLastProfileModel(it)
                        // Resetting the selected CV after storing the profile keeps the store from
                        // pointing at the CV just removed.
                        cvStore.resetSelectedCv()
                    }
            }
        }

    override suspend fun getJobApplicationSuccess(adId: String) =
        networkCallExecutor.makeApiCall {
            jobApplicationService.getJobApplicationSuccessData(adId)
                .run { applicationMapper.mapJobApplicationSuccess(this) }
        }

    override suspend fun saveCvToProfile(adId: String, cvId: String) =
        networkCallExecutor.makeApiCall {
            jobApplicationService.addCvToProfile(adId, cvId)
                .run { cvProfileMapper.map(this) }
        }
}
