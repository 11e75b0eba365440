/*
 * Uploads a file as a multipart form built from upload credentials and returns an UploadResult
 * wrapping that same file on success. Cancellation is rethrown at once, HTTP errors become a
 * ServerException, and any other failure is thrown as it was.
 */
package com.fenlelia.messaging.core.attachment.data.upload

import com.fenlelia.messaging.core.attachment.data.credentials.UploadCredentials
import com.fenlelia.messaging.core.common.data.exceptions.ServerException
import com.fenlelia.messaging.core.common.utils.mapError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.concurrent.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

internal class UploadFileApiClient(
    private val uploadFileApiRest: UploadFileApiRest,
) {
    suspend fun uploadFile(
        uploadCredentials: UploadCredentials,
        file: File,
    ): UploadResult {
        return runCatching {
            // Each credential form field is sent as its own text/plain part, keyed by the field
            // name.
            val formFields = uploadCredentials.formFields.mapValues { formField ->
                formField.value.toRequestBody("text/plain".toMediaType())
            }

            // The file part's media type comes from the credentials; an invalid type string makes
            // toMediaType throw, which runCatching captures and the else branch below rethrows.
            val requestFile = file.asRequestBody(uploadCredentials.contentType.toMediaType())

            uploadFileApiRest.uploadFile(formFields, requestFile)

            // The response is not inspected, so finishing the call without an exception counts as
            // success.
            UploadResult(file)
        }.onFailure { throwable ->
            // Cancellation must keep propagating instead of becoming a failed result
            if (throwable is CancellationException) throw throwable
        }.mapError { throwable ->
            if (throwable is HttpException) {
                val gson = Gson()
                val result: UploadErrorResponse? = runCatching { UploadErrorResponse::class.java.cast(
                    gson.fromJson(
                        throwable.response()?.errorBody()?.charStream(),
                        TypeToken.get(UploadErrorResponse::class.java),
                    ),
                ) }.getOrNull()

                ServerException(0)
            } else {
                throwable
            }
        }.getOrThrow()
    }
}
