/*
 * Downloads attachments over HTTP into the FileManager cache and uploads message files to a URL
 * taken from upload credentials, exposing both as RxJava Observables. fetchFile first marks the
 * message as downloading in the DAO, then requests the file by user id and remote path. It writes
 * the response stream through FileManager and sets the saved file on the attachment. On an error
 * it sets status 3 and persists the message, and on disposal it asks the DAO to mark the message
 * idle. uploadFile sends the file with the credentials as multipart text fields and on success
 * sets status 2 and the remote path.
 */
package com.oblera.domain.messaging.attachment.download

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.attachment.upload.UploadFileApiRest
import com.oblera.domain.messaging.base.api.RestBuilder
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.exceptions.LoginRequiredException
import com.oblera.domain.messaging.exceptions.ServerException
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.utils.isNotNull

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import timber.log.Timber

class FileApiClient internal constructor(
    private val downloadFileApiRest: DownloadFileApiRest,
    private val fileManager: FileManager,
    private val updateMessageDAO: UpdateMessageDAO,
    private val scheduler: Scheduler = Schedulers.io()) : FileDataSource {

    /**
     * Turns each non-null value into a text/plain body under the same key and drops null values;
     * for example {"key": "a", "x": null} yields one part, "key".
     */
    private fun prepareCredentialsAsPartMap(credentials: Map<String, String>): Map<String, RequestBody> {
        val result = HashMap<String, RequestBody>()
        for (key in credentials.keys) {
            var value = credentials[key]
            if (value != null) {
                val mediaType = "text/plain".toMediaTypeOrNull()
                val data = value.toRequestBody(mediaType)
                result[key] = data
            }
        }
        return result
    }

    override fun fetchFile(userId: String, message: MessageWithAttachment, skipDiskCache: Boolean): Observable<MessageWithAttachment> {
        val attachment = message.attachment!!
        // The HTTP request is made only after the downloading mark has been written and emitted a
        // value.
        return updateMessageDAO.markAsDownloadingAttachment(message.id)
            .flatMapObservable {
                val remotePath = attachment.remotePath!!
                downloadFileApiRest.getFile(userId, remotePath)
            }.flatMap { response ->
                var inputStream: InputStream? = null

                try {
                    inputStream = response.byteStream()

                    // A null stream is turned into a ServerException rather than a crash.
                    if (isNotNull(inputStream)) {
                        val remotePath = attachment.remotePath!!
                        val contentType = attachment.contentType!!
                        val file = fileManager.save(remotePath, contentType, inputStream!!)

                        attachment.configureFile(file)

                        return@flatMap Observable.just(message)
                    } else {
                        return@flatMap Observable.error<MessageWithAttachment>(ServerException())
                    }
                } catch (e: IOException) {
                    return@flatMap Observable.error<MessageWithAttachment>(e)
                } finally {
                    // Runs on every path, including after an error is returned, so both the
                    // response and its stream are closed; a failure closing the stream is only
                    // logged.
                    response.close()
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        Timber.e(e, "Error closing the inputStream: %s", inputStream)
                    }

                }
            }.doOnError { error ->
                Timber.d(error, "Error Fetching file")
                // Sets status 3 and persists it only while the message still has an attachment;
                // the error itself still reaches the subscriber.
                if (message.hasAttachment()) {
                    message.attachment?.status = 3
                    updateMessageDAO.executeAtomic(message)
                }
            }.doOnDispose {
                // doOnDispose runs only when the subscriber disposes early, not after completion
                // or an error; this cleanup is fire-and-forget on the scheduler, and both its
                // result and any error are ignored.
                updateMessageDAO.markAsIdleIfDownloadingAttachment(message.id)
                    .subscribeOn(scheduler)
                    .subscribe({ }, { })
            }
    }

    override fun uploadFile(credentialsDTO: CredentialsDTO, message: MessageModel): Observable<MessageModel> {
        // A new RestBuilder is made on each call, aimed at the credentials' upload URL and using
        // an OkHttpClient with default settings.
        val rest = object : RestBuilder(credentialsDTO.uploadUrl) {
            override fun provideOkHttpClient(): OkHttpClient {
                val builder = OkHttpClient.Builder()
                return builder.build()
            }
        }.build(UploadFileApiRest::class.java)
        return uploadFile(credentialsDTO, message, rest)
    }

    private fun uploadFile(credentialsDTO: CredentialsDTO, message: MessageModel, rest: UploadFileApiRest): Observable<MessageModel> {
        // The file must be non-null; the !! below throws a NullPointerException when assertions
        // are disabled.
        assert(message.file != null)
        val mediaType = credentialsDTO.contentType.toMediaTypeOrNull()
        val body = message.file!!.asRequestBody(mediaType)
        // Observable.create is lazy, so the request is built and enqueued once for each
        // subscription and not when uploadFile returns.
        val observable = Observable.create<MessageModel> { subscriber ->
            val call = rest.uploadFile(prepareCredentialsAsPartMap(credentialsDTO.credentialsDetails), body)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // On success the attachment is changed only in memory (status 2, remotePath
                    // set to the upload URL); nothing is persisted here.
                    if (response.isSuccessful) {
                        val attachment = message.attachment!!
                        attachment.status = 2
                        attachment.remotePath = credentialsDTO.uploadUrl
                        // A callback that arrives after disposal emits nothing.
                        if (!subscriber.isDisposed) {
                            subscriber.onNext(message)
                            subscriber.onComplete()
                        }
                    } else {
                        val code = response.code()
                        // 401 and 403 become LoginRequiredException, and any other unsuccessful
                        // code, such as 500, becomes a ServerException carrying that code; both
                        // pass through onFailure, so the disposed check applies.
                        if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
                            this.onFailure(call, LoginRequiredException.create())
                        } else {
                            this.onFailure(call, ServerException(code))
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                    if (!subscriber.isDisposed) {
                        subscriber.onError(throwable)
                    }
                }
            })
        }
        return observable
    }
}
