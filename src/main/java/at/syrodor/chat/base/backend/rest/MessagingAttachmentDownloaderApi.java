/*
 * Retrofit call that downloads an attachment by GET from a full URL given on each call.
 */
package at.syrodor.chat.base.backend.rest;

import ez.b_2;

import q00.w0_2;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MessagingAttachmentDownloaderApi {

    @GET
    @Streaming
    Object download(@Url String url, b_2<? super w0_2> continuation);

}
