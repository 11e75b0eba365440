/*
 * Retrofit endpoint that downloads a user's attachment by its object path.
 */
package com.fenlelia.messaging.core.attachment.data.download

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface DownloadFileApiRest {
    /**
     * Streaming leaves the body unread, so the caller reads it and closes it.
     */
    @Streaming
    @GET("api/hal/{userId}/attachments/access")
    suspend fun getFile(
        @Path("userId") userId: String,
        @Query("objectPath") filePath: String,
    ): ResponseBody
}
