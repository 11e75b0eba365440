/*
 * Retrofit interface that downloads an attachment from a URL supplied on each call.
 */
package at.syrodor.chat.base.backend.rest;

import mz.b_2;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import z00.v0_2;

public interface ChatAttachmentDownloaderApi {
    @Streaming
    @GET
    Object download(
            @Url String url,
            b_2<? super v0_2> continuation
    );

}
