/*
 * Downloads an attachment over REST and stores it through the FileManager, keeping the
 * attachment's state in the database in step. fetchFile marks the attachment as downloading,
 * requests the file by its remote path, saves the body stream to disk and sets the saved file on
 * the message's matching attachment. If any step fails, the attachment is marked as failed.
 * Whatever the outcome, a final update resets the downloading mark. Both of these status updates
 * run on the given scheduler, and their results are ignored.
 */
package com.oblera.domain.messaging.attachment.download

import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.exceptions.ServerException
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.utils.isNotNull
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException
import java.io.InputStream

/**
 * The scheduler only runs the status updates made on error and at the end; it defaults to the
 * RxJava io scheduler.
 */
class DownloadFileApiClient(
    private val downloadFileApiRest: DownloadFileApiRest,
    private val fileManager: FileManager,
    private val updateMessageDAO: UpdateMessageDAO,
    private val scheduler: Scheduler = Schedulers.io()
) : DownloadFileDataSource {


    override fun fetchFile(
        userId: String,
        attachment: Attachment,
        message: MessageModel,
        forceDownload: Boolean
    ): Observable<Pair<MessageModel, Attachment>> {
        return this.updateMessageDAO
            .markAsDownloadingAttachment(message, attachment)
            .flatMap {
                // remotePath must be set; a null value throws here, inside flatMap, so it travels
                // down the error path below.
                downloadFileApiRest.getFile(
                    userId,
                    attachment.remotePath!!
                )
            }
            .flatMap { responseBody ->
                var inputStream: InputStream? = null
                try {
                    inputStream = responseBody.byteStream()
                    if (inputStream.isNotNull()) {
                        fileManager.save(
                            attachment.remotePath!!,
                            attachment.contentType!!,
                            inputStream
                        ).let {
                            // The message must hold an attachment with the same id, since first
                            // throws when none matches; the saved file is set on that instance,
                            // not on the attachment argument.
                            message.attachments?.first { att -> att.id == attachment.id }
                                ?.configureFile(it)
                        }
                        Observable.just(Pair(message, attachment))
                    } else {
                        Observable.error(ServerException())
                    }
                } catch (ex: IOException) {
                    Observable.error(ex)
                } finally {
                    // The body and the stream are closed whether saving succeeded or failed; a
                    // failure while closing the stream is only logged, so it cannot replace the
                    // result already chosen.
                    responseBody.close()
                    inputStream?.let {
                        try {
                            it.close()
                        } catch (e: IOException) {
                            Timber.tag(TAG)
                                .e(e, "Error closing the inputStream: %s", it)
                        }
                    }
                }
            }
            .doOnError {
                Timber.tag(TAG).d(it, "Error Fetching file")
                // This update is subscribed on its own and its outcome ignored, so the original
                // error still reaches the caller unchanged.
                updateMessageDAO
                    .markAsErrorFetchingAttachment(message, attachment)
                    .subscribeOn(scheduler)
                    .subscribe({}, {})
            }
            .doFinally {
                // Runs after completion, error or disposal; its result is observed on the Android
                // main thread and then ignored.
                updateMessageDAO
                    .markAsIdleIfDownloadingAttachment(message, attachment)
                    .subscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, {})
            }
    }


    companion object {
        private const val TAG = "MESSAGING_TAG"
    }
}
