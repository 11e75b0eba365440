/*
 * Retrofit interface that posts an attachment as a single multipart part to a URL given per call,
 * with caller-supplied headers; images and documents go through separate methods of the same
 * shape.
 */
package at.syrodor.chat.base.backend.rest;

import java.util.Map;

import mz.b_2;

import p9.c_2;

import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import z00.c0_2;

public interface ChatAttachmentUploaderApi {
    @Multipart
    @POST
    Object uploadImage(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Part c0_2 file,
            b_2<? super c_2> continuation
    );

    /**
     * Same signature and annotations as uploadImage; the URL passed in decides which endpoint
     * receives the file.
     */
    @Multipart
    @POST
    Object uploadDocument(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Part c0_2 file,
            b_2<? super c_2> continuation
    );
}
