/*
 * Uploads an attachment and reports progress through states tagged with the attachment's uuid.
 * uploadAttachment stores the request and launches load. load sends Started, then Uploaded with
 * the uploader's result, while handleError sends Failed. The request is saved to and restored from
 * the bundle under one key.
 */
package at.syrodor.job_application.application.state

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.AttachmentRequestData
import unnamed.MultipartUploader
import unnamed.getParcelableCompat

class JobApplicationCvUploadUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<AttachmentUploadState>(0, bundle) {

    private val repository: MultipartUploader by inject()
    private var requestData = bundle.getParcelableCompat<AttachmentRequestData>("BUNDLE_ATTACHMENT_REQUEST_DATA")

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable("BUNDLE_ATTACHMENT_REQUEST_DATA", requestData)
    }

    override suspend fun load() {
        // Started goes out before the upload runs, so observers get the uuid even if the upload
        // then fails. requestData must already be set here.
        send(AttachmentUploadState.Started(requestData!!.uuid))

        NetworkRequestSyncer.doIORequest(this) {
            val data = repository.upload(requestData!!)
            send(AttachmentUploadState.Uploaded(data))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        // The safe call lets Failed carry a null uuid when no request is stored.
        send(AttachmentUploadState.Failed(requestData?.uuid, errorMessage))
    }

    /**
     * Each call swaps in the new request and then starts another load.
     */
    fun uploadAttachment(request: AttachmentRequestData?) {
        requestData = request
        launchFlow { load() }
    }
}
