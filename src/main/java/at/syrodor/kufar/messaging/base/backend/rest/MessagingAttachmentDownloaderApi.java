/*
 * Suspending Retrofit GET of an attachment at a URL given per call; @Streaming leaves the body
 * unbuffered, so the caller reads and closes the ResponseBody.
 */
package at.syrodor.kufar.messaging.base.backend.rest;

import continuation.Continuation;

import httpbody.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MessagingAttachmentDownloaderApi {
    @GET
    @Streaming
    Object download(@Url String url, Continuation<? super ResponseBody> continuation);
}
