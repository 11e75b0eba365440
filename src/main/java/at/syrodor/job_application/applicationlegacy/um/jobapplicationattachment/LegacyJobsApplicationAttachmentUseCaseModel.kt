/*
 * Restores a list of pending attachment uploads from a Bundle and starts one upload coroutine per
 * entry as soon as it is constructed. Each upload reports its progress as AttachmentRequest
 * messages on a channel. When an upload ends, either way, its entry is removed from the list.
 * saveState writes whatever is still pending back under the same key.
 */
package at.syrodor.job_application.applicationlegacy.um.jobapplicationattachment

import android.os.Bundle
import at.syrodor.network_syncers.NetworkRequestSyncer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import unnamed.AttachmentRequestData
import unnamed.AttachmentUploadFetcher
import unnamed.BaseUseCaseModel
import unnamed.BundleExtensions

class LegacyJobsApplicationAttachmentUseCaseModel(bundle: Bundle) : BaseUseCaseModel() {

    /**
     * A capacity of 0 makes this a rendezvous channel: each send suspends until a receiver takes
     * the message, so uploads stall while nothing collects from it.
     */
    val commandChannel: Channel<AttachmentRequest> = Channel(0)
    val attachmentRequestDataList: ArrayList<AttachmentRequestData>

    init {
        // If the key is missing, the list is empty and no uploads start.
        attachmentRequestDataList =
            BundleExtensions.getParcelableArrayListCompat(
                bundle, "BUNDLE_ATTACHMENT_REQUEST_DATA_LIST", AttachmentRequestData::class.java
            )
                ?: ArrayList()
        // This must follow the list assignment, because the upload code later removes entries from
        // that list.
        launchUploadAttachments(attachmentRequestDataList)
    }

    override fun saveState(bundle: Bundle) {
        bundle.putParcelableArrayList(
            "BUNDLE_ATTACHMENT_REQUEST_DATA_LIST", attachmentRequestDataList
        )
    }

    fun launchUploadAttachments(attachments: ArrayList<AttachmentRequestData>) {
        for (attachment in attachments) {
            launch {
                load(attachment)
            }
        }
    }

    // Reports the upload state on the command channel, then drops the attachment from the pending list.
    suspend fun load(attachmentRequestData: AttachmentRequestData) {
        NetworkRequestSyncer.doIORequest(this) {
            val uuid = attachmentRequestData.uuid
            try {
                commandChannel.send(AttachmentRequest.LoadAttachment(uuid))
                // The fetcher is resolved through Koin on every upload.
                val attachmentUploadFetcher = get<AttachmentUploadFetcher>()
                val response =
                    attachmentUploadFetcher.uploadAttachment(attachmentRequestData)
                commandChannel.send(
                    AttachmentRequest.AttachmentResponse(
                        response
                    )
                )
            } catch (e: Exception) {
                // If the LoadAttachment message was already sent, the receiver gets LoadAttachment
                // followed by RemoveAttachment for the same UUID.
                commandChannel.send(AttachmentRequest.RemoveAttachment(uuid))
            }
            // The list is changed only on the Main dispatcher. For example, with three pending
            // uploads, after one finishes saveState persists the remaining two.
            withContext(Dispatchers.Main) {
                attachmentRequestDataList.remove(attachmentRequestData)
            }
        }
    }

}
