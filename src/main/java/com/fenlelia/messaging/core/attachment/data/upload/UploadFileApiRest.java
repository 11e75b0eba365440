/*
 * Sends an attachment as a multipart POST whose parts come from a map plus one file part.
 */
package com.fenlelia.messaging.core.attachment.data.upload;

import okhttp.RequestBody;
import okhttp.ResponseBody;

import java.util.Map;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import coroutines.Continuation;

public interface UploadFileApiRest {

    /**
     * Each map entry becomes a part named by its key, and the file body goes in a part named file.
     */
    @Multipart
    @POST(" ")
    Object uploadFile(
        @PartMap Map<String, RequestBody> parts,
        @Part("file") RequestBody file,
        Continuation<ResponseBody> continuation
    );
}
