/*
 * Retrofit endpoint that downloads an attachment for a user by its object path.
 */
package com.oblera.domain.messaging.attachment.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface DownloadFileApiRest {

  @Streaming
  @GET("api/hal/{userId}/attachments/access")
  Observable<ResponseBody> getFile(@Path("userId") String userId, @Query("objectPath") String objectPath);
}
