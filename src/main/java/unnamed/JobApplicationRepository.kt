package unnamed

import android.net.Uri
import at.syrodor.models_new.jobapplication.JobApplicationContactDataAction

/**
 * The job application's server calls. Each call's value comes back as a ConnectSuccess, a failure
 * as a FailureResult2.
 */
interface JobApplicationRepository {

    /** Succeeds with the JobApplicationFormModel found at the URL. */
    suspend fun getContactDataForm(contactDataFormUrl: String): ConnectResult2

    /** Saves or deletes the applicant's contact data at the URL; failures are dropped. */
    suspend fun saveOrDeleteContactDataSilently(url: String?, action: JobApplicationContactDataAction, mappedResult: Map<String, String>)

    /** Succeeds with the JobApplicationSubmitDto of the server. */
    suspend fun submitApplication(model: JobApplicationSubmitModel): ConnectResult2

    /** Uploads a file to the URL; succeeds with its document id. */
    suspend fun uploadFile(url: String, fileUri: Uri, fileName: String, mimeType: String): ConnectResult2

    suspend fun removeCvFromProfile(url: String): ConnectResult2

    suspend fun getJobApplicationSuccess(url: String): ConnectResult2

    suspend fun saveCvToProfile(url: String, cvId: String): ConnectResult2
}
