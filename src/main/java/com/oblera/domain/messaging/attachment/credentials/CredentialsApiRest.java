/*
 * Retrofit endpoint that fetches attachment credentials for one user as an Observable.
 */
package com.oblera.domain.messaging.attachment.credentials;

import com.oblera.domain.messaging.attachment.credentials.GetCredentialsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CredentialsApiRest {

  /**
   * userId fills the path segment and contentType becomes a query parameter. For example, user 42
   * with contentType image/png requests api/hal/42/attachments/credentials with
   * contentType=image/png appended.
   */
  @GET("api/hal/{userId}/attachments/credentials")
  Observable<GetCredentialsResponse> getCredentials(@Path("userId") String userId,
      @Query("contentType") String contentType);
}
