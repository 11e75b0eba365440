/*
 * Two Retrofit multipart POST calls, one for documents and one for images; each sends a single
 * part to a URL and headers supplied per call.
 */
package at.syrodor.chat.base.backend.rest;

import ez.b_2;

import j9.c_2;

import java.util.Map;

import q00.d0_2;

import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface MessagingAttachmentUploaderApi {

    @Multipart
    @POST
    Object uploadDocument(@Url String url, @HeaderMap Map<String, String> headers, @Part d0_2 part, b_2<? super c_2> continuation);

    /**
     * Same request shape as uploadDocument.
     */
    @Multipart
    @POST
    Object uploadImage(@Url String url, @HeaderMap Map<String, String> headers, @Part d0_2 part, b_2<? super c_2> continuation);

}
