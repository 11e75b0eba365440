/*
 * Suspending Retrofit multipart POSTs that send one part, with the full URL and headers given on
 * each call, and return an AttachmentUploadResult.
 */
package at.syrodor.kufar.messaging.base.backend.rest;

import continuation.Continuation;

import httpbody.MultipartPart;

import java.util.Map;

import messagingmodel.AttachmentUploadResult;

import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface MessagingAttachmentUploaderApi {
    @Multipart
    @POST
    Object uploadDocument(@Url String url, @HeaderMap Map<String, String> headers, @Part MultipartPart part, Continuation<? super AttachmentUploadResult> continuation);

    /**
     * Same signature as uploadDocument; only the method name differs, so the caller chooses the
     * URL and part for images.
     */
    @Multipart
    @POST
    Object uploadImage(@Url String url, @HeaderMap Map<String, String> headers, @Part MultipartPart part, Continuation<? super AttachmentUploadResult> continuation);
}
