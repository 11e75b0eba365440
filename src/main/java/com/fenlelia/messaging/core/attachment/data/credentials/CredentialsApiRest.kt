/*
 * Retrofit endpoint that fetches the attachment credentials of a user for one content type.
 */
package com.fenlelia.messaging.core.attachment.data.credentials

import com.fenlelia.messaging.core.attachment.data.credentials.model.GetCredentialsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CredentialsApiRest {
    /**
     * A non-2xx answer makes this suspend call throw.
     */
    @GET("api/hal/{userId}/attachments/credentials")
    suspend fun getCredentials(
        @Path("userId") userId: String,
        @Query("contentType") contentType: String,
    ): GetCredentialsResponse
}
