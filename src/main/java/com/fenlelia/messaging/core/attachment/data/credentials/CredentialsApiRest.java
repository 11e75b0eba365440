/*
 * Retrofit GET that fetches attachment credentials for one user and content type, typed as
 * GetCredentialsResponse.
 */
package com.fenlelia.messaging.core.attachment.data.credentials;

import com.fenlelia.messaging.core.attachment.data.credentials.model.GetCredentialsResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import coroutines.Continuation;

public interface CredentialsApiRest {

    /**
     * userId fills the path segment, and contentType is sent as the contentType query parameter.
     */
    @GET("api/hal/{userId}/attachments/credentials")
    Object getCredentials(
        @Path("userId") String userId,
        @Query("contentType") String contentType,
        Continuation<? super GetCredentialsResponse> continuation
    );
}
