/*
 * Downloads and uploads message attachments. Downloads run inside an authenticated session and are
 * kept in a subscription pool keyed by remote path, so repeat requests can share one download.
 * Uploads take each pending attachment, fetch upload credentials for its content type, shrink
 * images, send the file, and map the results back onto the message. The updated message is then
 * saved through the message DAO.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.attachment.CredentialsRepository
import com.oblera.domain.messaging.attachment.DownloadFileRepository
import com.oblera.domain.messaging.attachment.UploadFileRepository
import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.attachment.upload.UploadDTOAttachmentDTOMapper
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.AttachmentModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.repositories.mapper.UploadFileMapper
import com.fenlelia.messaging.core.attachment.data.dto.AttachmentDTO
import com.oblera.domain.messaging.usecases.OptimizeImage
import com.oblera.domain.messaging.utils.SubscriptionPool

import java.io.File

import kotlin.Pair

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

class FileAgent constructor(
    private val uploadFileFactory: (String) -> UploadFileRepository,
    private val credentialsRepository: CredentialsRepository,
    private val downloadFileRepository: DownloadFileRepository,
    private val uploadFileMapper: UploadFileMapper,
    private val uploadDTOAttachmentDTOMapper: UploadDTOAttachmentDTOMapper,
    private val authenticatedAgent: AuthenticatedAgent,
    private val updateMessageDAO: UpdateMessageDAO,
    private val subscriptionPool: SubscriptionPool<Boolean>,
    private val transformer: SchedulersTransformer = SchedulersTransformer.createIo(),
    private val contentTypeProvider: ContentTypeProvider,
    private val optimizeImage: OptimizeImage,
    private val attachmentMaxImageResolution: Float,
    private val attachmentImageCompressionQuality: Int
) {

    /**
     * Returns a function rather than a Single so executeSingleWithSession can supply the current
     * session, whose id is sent with the content type to the credentials repository.
     */
    private fun getCredentialsAsUser(contentType: String?): (SessionMessaging) -> Single<CredentialsDTO> = {
        credentialsRepository.getCredentials(it.id, contentType)
    }

    private fun fetchCredentials(contentType: String?): Single<CredentialsDTO> =
        authenticatedAgent.executeSingleWithSession(getCredentialsAsUser(contentType))

    /**
     * Turns a (file, credentials) pair into an upload: the upload repository is built from the
     * credentials' upload URL, and the result is mapped with the attachment id and the same
     * credentials into an AttachmentDTO.
     */
    private fun uploadFile(model: AttachmentModel): Function<Pair<File, CredentialsDTO>, Single<AttachmentDTO>> = Function { pair ->
        transformer.execute(uploadFileFactory(pair.second.uploadUrl).uploadFile(pair.second, pair.first))
            .map { uploadDTOAttachmentDTOMapper.apply(model.id, pair.second, it.file) }
    }

    /**
     * Always starts a new session-bound download and registers it in the pool under the remote
     * path, so later calls that are not forced can reuse it. The non-null assertion relies on
     * fetchFile having checked remotePath first.
     */
    private fun forceFetchFile(attachment: Attachment, message: MessageModel, forceToDownload: Boolean): Observable<Boolean> {
        val fetchObservable = authenticatedAgent
            .executeWithSession { downloadFileRepository.fetchFile(it.id, attachment, message, forceToDownload) }
        subscriptionPool.add(attachment.remotePath!!, fetchObservable)
        return fetchObservable
    }

    fun fetchFile(attachment: Attachment, message: MessageModel, forceToDownload: Boolean): Observable<Boolean> {
        // An attachment with no remote path has nothing to download, so it emits false without
        // touching the repository or the pool.
        if (attachment.remotePath.isNullOrEmpty()) {
            return Observable.just(false)
        }

        // A forced download always starts a new fetch. Otherwise a pooled observable for the same
        // remote path is reused, and a new fetch starts only when the pool returns null.
        return when (forceToDownload) {
            true -> forceFetchFile(attachment, message, forceToDownload)
            else -> subscriptionPool.getObservable(attachment.remotePath!!) ?: forceFetchFile(attachment,
                message, forceToDownload)
        }
    }

    /**
     * Attachments that are already uploaded or have no file are skipped; if none remain, the
     * mapper gets an empty list. flatMapSingle merges the uploads, so the list follows completion
     * order, not attachment order. One failed upload fails the whole list, yet the message is
     * still saved by the DAO.
     */
    fun uploadFiles(message: MessageModel): Single<Optional<MessageModel>> =
        Observable.fromIterable(message.attachments)
            .filter { it.isNotUploaded && it.orGenerateFile != null }
            .flatMapSingle { attachment ->
                val isImage = contentTypeProvider.isImage(attachment.contentType)

                if (isImage) {
                    // The content type is changed before credentials are requested, so the
                    // credentials are issued for JPEG, which matches the optimised file that is
                    // uploaded.
                    attachment.changeContentTypeToJpeg()
                }

                fetchCredentials(attachment.contentType)
                    .flatMap { credentials ->
                        attachment.orGenerateFile?.let {
                            // Images are resized and recompressed using the configured maximum
                            // resolution and quality. Other files are uploaded unchanged.
                            val file = if (isImage) {
                                optimizeImage.execute(it, attachmentMaxImageResolution, attachmentImageCompressionQuality)
                            } else {
                                it
                            }
                            // Pairs the file with its credentials in the order uploadFile expects:
                            // file first, credentials second.
                            Single.just(file to credentials)
                        }
                    }
                    .flatMap(uploadFile(attachment))
            }
            .toList()
            .zipWith(Single.just(message), uploadFileMapper)
            // A failed upload marks the message with status -1 instead of propagating the error
            .onErrorResumeNext { _: Throwable -> Single.just(message.apply { status = -1 }) }
            .flatMap { updateMessageDAO.executeSingle(it) }
}
