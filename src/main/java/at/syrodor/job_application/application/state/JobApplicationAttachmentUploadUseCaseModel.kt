/*
 * Uploads every attachment request read from the bundle as soon as the model is built, starting
 * one coroutine per request, and reports progress on a channel as a Started event followed by
 * either Uploaded or Failed, keyed by the request uuid. Each request is taken out of the shared
 * list once it finishes, so saveState writes back only uploads still in flight.
 */
package at.syrodor.job_application.application.state

import android.content.Context
import android.os.Bundle
import at.syrodor.network_syncers.NetworkRequestSyncer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import unnamed.AttachmentRequestData
import unnamed.MultipartUploader
import at.syrodor.network_usecasemodels.base.BaseUseCaseModel
import unnamed.ErrorMessageProvider
import unnamed.getParcelableArrayListCompat

class JobApplicationAttachmentUploadUseCaseModel(bundle: Bundle) : BaseUseCaseModel() {

    /**
     * Rendezvous capacity means each send suspends until a consumer receives it, so an upload
     * waits at its Started event until something reads the channel.
     */
    val requestChannel: Channel<AttachmentUploadEvent> = Channel(Channel.RENDEZVOUS)
    val attachmentRequests: ArrayList<AttachmentRequestData> = bundle.getParcelableArrayListCompat("BUNDLE_ATTACHMENT_REQUEST_DATA_LIST", AttachmentRequestData::class.java)
        ?: ArrayList()

    init {
        launchUploadAttachments(attachmentRequests)
    }

    override fun saveState(bundle: Bundle) {
        bundle.putParcelableArrayList("BUNDLE_ATTACHMENT_REQUEST_DATA_LIST", attachmentRequests)
    }

    fun launchUploadAttachments(requests: ArrayList<AttachmentRequestData>) {
        requests.forEach { attachmentRequestData ->
            launch {
                load(attachmentRequestData)
            }
        }
    }

    suspend fun load(attachmentRequestData: AttachmentRequestData) {
        // Any exception from the upload or from sending is caught and turned into a Failed event
        // with a message built from the injected Context, so one failing attachment does not
        // cancel the others.
        NetworkRequestSyncer.doIORequest(this) {
            try {
                requestChannel.send(AttachmentUploadEvent.Started(attachmentRequestData.uuid))
                val multipartUploader = get<MultipartUploader>()
                val uploadedAttachment = multipartUploader.upload(attachmentRequestData)
                requestChannel.send(AttachmentUploadEvent.Uploaded(uploadedAttachment))
            } catch (ex: Exception) {
                val errorMessage = ErrorMessageProvider.getError(get<Context>(), ex)
                requestChannel.send(AttachmentUploadEvent.Failed(errorMessage, attachmentRequestData.uuid))
            }
            // Finished requests leave the saved list so a restored model does not upload them again
            withContext(Dispatchers.Main) {
                attachmentRequests.remove(attachmentRequestData)
            }
        }
    }
}
