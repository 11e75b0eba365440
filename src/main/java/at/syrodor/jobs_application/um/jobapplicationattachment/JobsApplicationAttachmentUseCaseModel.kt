/*
 * Uploads a list of job-application attachments and streams each one's progress to a single
 * consumer. Pending requests are read from the bundle key at construction and written back under
 * the same key in saveState. One coroutine is started for each request at construction and for
 * each request added later. Every upload sends Uploading and then either Uploaded or Error into
 * the states channel. Afterwards the request is dropped from the pending list, so only unfinished
 * uploads are restarted when the model is rebuilt.
 */
package at.syrodor.jobs_application.um.jobapplicationattachment

import android.os.Bundle
import app.network.jobs.upload.AttachmentUploader
import at.syrodor.network_usecasemodels.base.NetworkUseCaseModel
import at.syrodor.network_usecases.jobsapplication.AttachmentRequestData
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JobsApplicationAttachmentUseCaseModel(bundle: Bundle) : NetworkUseCaseModel() {

    private val uploader: AttachmentUploader
        /**
         * The uploader is fetched from Koin on every access rather than being cached.
         */
        @Synchronized get() = getKoin().get()

    /**
     * The channel is rendezvous, so each send waits until a collector of getStates receives it.
     */
    private val states = Channel<JobsApplicationAttachmentState>()

    /**
     * The list is empty when the bundle has no saved list.
     */
    private var requestDataList: ArrayList<AttachmentRequestData> = bundle.getParcelableArrayList("ARGS_ATTACHMENT_REQUEST_DATA_LIST") ?: arrayListOf()

    init {
        // Every restored request is uploaded again, including any that were mid-upload when the
        // state was saved.
        launchUploadAttachments(requestDataList)
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelableArrayList("ARGS_ATTACHMENT_REQUEST_DATA_LIST", requestDataList)
    }

    fun getStates(): ReceiveChannel<JobsApplicationAttachmentState> {
        return states
    }

    fun launchUploadAttachments(requestDataList: ArrayList<AttachmentRequestData>?) {
        // A null list launches nothing. Each request gets its own coroutine, so uploads run
        // concurrently.
        requestDataList?.forEach { attachmentRequestData ->
            launch { load(attachmentRequestData) }
        }
    }

    // Reports the upload progress through the states channel, then drops the request from the pending list.
    suspend fun load(attachmentRequestData: AttachmentRequestData) {
        execute {
            try {
                states.send(JobsApplicationAttachmentState.Uploading(attachmentRequestData.uuid))
                // Any Exception thrown here, including a failed send, leads to Error.
                val response = uploader.upload(attachmentRequestData)
                states.send(JobsApplicationAttachmentState.Uploaded(response))
            } catch (exception: Exception) {
                // Error reports the request's UUID because no response exists.
                states.send(JobsApplicationAttachmentState.Error(attachmentRequestData.uuid))
            }
            // The request is removed after success or failure alike, so a failed upload is not
            // retried on restore.
            withContext(Dispatchers.Main) {
                requestDataList.remove(attachmentRequestData)
            }
        }
    }

    fun removeAttachment(uuid: UUID) {
        // This removes the request only from the pending list. An upload already launched for that
        // UUID keeps running and still sends its states.
        requestDataList.removeAll { it.uuid == uuid }
    }

    fun addAttachment(requestData: AttachmentRequestData) {
        addAttachments(arrayListOf(requestData))
    }

    fun addAttachments(attachmentRequestDataList: ArrayList<AttachmentRequestData>) {
        requestDataList.addAll(attachmentRequestDataList)
        // Only the new requests are launched, so uploads already running are not started twice.
        launchUploadAttachments(attachmentRequestDataList)
    }
}
