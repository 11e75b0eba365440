/*
 * Uploads each pending attachment restored from the bundle, one coroutine per item, and reports
 * through a rendezvous channel: a Remove action before the request, then Uploaded with the
 * response or Failed with the item's uuid. Each finished item leaves the pending list on the main
 * dispatcher, so saveState persists only outstanding uploads. removeAttachment drops items from
 * that list by uuid.
 */
package at.syrodor.jobs_application.application.um.jobapplicationattachment

import android.os.Bundle
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.NetworkUseCaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import org.koin.core.component.get
import v6.AttachmentRequestData
import v6.AttachmentUploadService
import java.util.UUID

class JobsApplicationAttachmentUseCaseModel(bundle: Bundle) : NetworkUseCaseModel() {

    companion object {
        /**
         * Resolves the service from the injector while holding this instance's lock.
         */
        fun JobsApplicationAttachmentUseCaseModel.getUploadService(): AttachmentUploadService = synchronized(this) {
            get()
        }
    }

    /**
     * With rendezvous capacity, each send suspends until a receiver takes it, so an upload makes
     * no progress while nothing consumes the channel.
     */
    val uploadChannel: Channel<JobsApplicationAttachmentAction> = Channel(Channel.RENDEZVOUS)

    private val attachments: ArrayList<AttachmentRequestData> = bundle
        .getParcelableArrayList<AttachmentRequestData>("BUNDLE_ATTACHMENT_REQUEST_DATA_LIST") ?: arrayListOf()

    init {
        launchUploadAttachments(attachments)
    }

    private fun launchUploadAttachments(attachments: ArrayList<AttachmentRequestData>) {
        attachments.forEach { requestData ->
            launch {
                NetworkManagerBridger.useBridgedNetworkCall(this@JobsApplicationAttachmentUseCaseModel) {
                    try {
                        uploadChannel.send(JobsApplicationAttachmentAction.Remove(requestData.uuid))
                        val response = getUploadService().api(requestData)
                        uploadChannel.send(JobsApplicationAttachmentAction.Uploaded(response))
                    } catch (e: Exception) {
                        uploadChannel.send(JobsApplicationAttachmentAction.Failed(requestData.uuid))
                    }
                    // the request is done either way, so it is no longer pending
                    withContext(Dispatchers.Main) {
                        // remove matches by equals and drops only the first equal element; if
                        // removeAttachment already dropped the item, the list is left unchanged.
                        this@JobsApplicationAttachmentUseCaseModel.attachments.remove(requestData)
                    }
                }
            }
        }
    }

    fun removeAttachment(uuid: UUID) {
        attachments.removeAll { it.uuid == uuid }
    }

    override fun saveState(bundle: Bundle) {
        bundle.putParcelableArrayList("BUNDLE_ATTACHMENT_REQUEST_DATA_LIST", attachments)
    }

}
