/*
 * Implements the job application repository by running each service call inside the network call
 * executor's makeApiCall block and turning responses into models through the injected mappers.
 * Submitting first saves or deletes the contact data through the silent helper, then posts the
 * mapped submission body, so a contact-data failure does not stop the submit. Uploads read the
 * whole content URI into memory through the Context's content resolver before sending it. The
 * class keeps no mutable state, since every field is a constructor val.
 */
package at.syrodor.data.repositories.jobapplication

import android.content.Context
import android.net.Uri
import at.syrodor.models_new.jobapplication.JobApplicationContactDataAction
import at.syrodor.network_new.services.JobApplicationService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ContactDataMapper
import unnamed.CvProfileMapper
import unnamed.JobApplicationMapper
import unnamed.JobApplicationRepository
import unnamed.JobApplicationSubmissionMapper
import unnamed.JobApplicationSubmitModel
import unnamed.NetworkCallExecutor
import unnamed.SaveCvToProfileRequestDto

class JobApplicationRepositoryImpl(
    val context: Context,
    val jobApplicationService: JobApplicationService,
    val networkCallExecutor: NetworkCallExecutor,
    val cvProfileMapper: CvProfileMapper,
    val applicationMapper: JobApplicationMapper,
    val submissionMapper: JobApplicationSubmissionMapper,
    val contactDataMapper: ContactDataMapper
) : JobApplicationRepository {

    override suspend fun getContactDataForm(contactDataFormUrl: String) =
        networkCallExecutor.makeApiCall {
            val response = jobApplicationService.getContactDataForm(contactDataFormUrl)
            // Mapping runs inside the executor lambda, so the executor's success value is the
            // mapped form, not the raw response.
            applicationMapper.mapContactDataForm(response)
        }

    /**
     * A null url skips the call entirely, and failures from save or delete are caught by
     * runCatching and dropped, so this never throws for network errors and the caller gets no
     * result.
     */
    override suspend fun saveOrDeleteContactDataSilently(url: String?, action: JobApplicationContactDataAction, mappedResult: Map<String, String>) {
        // The url is passed as the id for both save and delete; with NONE nothing is sent, even
        // when a url is given.
        url?.let { id ->
            when(action) {
                JobApplicationContactDataAction.SAVE -> {
                    val contactData = contactDataMapper.mapValuesToJsonObject(mappedResult)
                    runCatching { jobApplicationService.saveContactData(id, contactData) }
                }
                JobApplicationContactDataAction.DELETE -> runCatching { jobApplicationService.deleteContactData(id) }
                JobApplicationContactDataAction.NONE -> Unit
            }
        }
    }

    override suspend fun submitApplication(model: JobApplicationSubmitModel) =
        networkCallExecutor.makeApiCall {
            // Because of type erasure this cast only checks that formValues is a Map; its entries
            // are not checked against String here.
            @Suppress("UNCHECKED_CAST")
            saveOrDeleteContactDataSilently(model.saveContactDataUrl, model.contactDataAction, model.formValues as Map<String, String>)
            // The submit always runs after the contact-data step, whatever that step's outcome.
            jobApplicationService.submitApplication(model.submitUrl, submissionMapper.toJsonBody(model))
        }

    override suspend fun uploadFile(url: String, fileUri: Uri, fileName: String, mimeType: String) =
        networkCallExecutor.makeApiCall {
            // A null stream from the content resolver becomes an exception, so a missing file
            // never yields a result; the whole file is read and the stream closed before the upload.
            val bytes = context.contentResolver.openInputStream(fileUri)?.use { it.readBytes() }
                ?: throw IllegalStateException("Could not read file: $fileUri")
            // The part's field name is fixed as file; toMediaTypeOrNull gives null for an
            // unparsable mimeType, so the body then has no content type.
            val part = MultipartBody.Part.createFormData("file", fileName, bytes.toRequestBody(mimeType.toMediaTypeOrNull()))
            // Only the id of the uploaded attachment is returned.
            jobApplicationService.uploadAttachment(url, part).id
        }

    override suspend fun removeCvFromProfile(url: String) =
        networkCallExecutor.makeApiCall {
            cvProfileMapper.map(jobApplicationService.removeCvFromProfile(url))
        }

    override suspend fun getJobApplicationSuccess(url: String) =
        networkCallExecutor.makeApiCall {
            // The service result is returned as is, with no mapping.
            jobApplicationService.getJobApplicationSuccess(url)
        }

    override suspend fun saveCvToProfile(url: String, cvId: String) =
        networkCallExecutor.makeApiCall {
            // The cvId is wrapped in a request DTO, and the response goes through the same
            // applicationMapper as other application data.
            applicationMapper.map(jobApplicationService.saveCvToProfile(url, SaveCvToProfileRequestDto(cvId)))
        }
}
