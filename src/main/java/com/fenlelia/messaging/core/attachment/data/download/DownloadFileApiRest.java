/*
 * Retrofit GET that fetches an attachment's raw bytes for a user, selected by the objectPath query
 * parameter.
 */
package com.fenlelia.messaging.core.attachment.data.download;

import okhttp.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import coroutines.Continuation;

public interface DownloadFileApiRest {

    @Streaming
    @GET("api/hal/{userId}/attachments/access")
    Object getFile(
        @Path("userId") String userId,
        @Query("objectPath") String objectPath,
        Continuation<? super ResponseBody> continuation
    );
}
