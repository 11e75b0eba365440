/*
 * Uploads a local file as a multipart POST and reports the outcome as an Observable, taking the
 * content type and credential details from a CredentialsDTO. uploadFile builds the file body at
 * once, but the Retrofit call is created and enqueued only when the Observable is subscribed. The
 * async callback emits one successful UploadFileDTO and completes. Otherwise it maps HTTP 401 and
 * 403 to LoginRequiredException, any other error code to ServerException, and transport failures
 * to onError. The rest client can be swapped through with, and the swap affects later
 * subscriptions.
 */
package com.oblera.domain.messaging.attachment.upload;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;
import com.oblera.domain.messaging.exceptions.LoginRequiredException;
import com.oblera.domain.messaging.exceptions.ServerException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadFileApiClient implements UploadFileDataSource {

  /**
   * Not final because with replaces it, and enqueueUpload reads it at subscription time.
   */
  private UploadFileApiRest uploadFileApiRest;

  public UploadFileApiClient(UploadFileApiRest uploadFileApiRest) {
    this.uploadFileApiRest = uploadFileApiRest;
  }

  @Override
  public Observable<UploadFileDTO> uploadFile(CredentialsDTO credentialsDTO, File objectPath) {
    // MediaType.parse returns null for a string that is not a valid media type, such as the empty
    // default from CredentialsDTO, and the body then carries no content type.
    RequestBody fileRequestBody =
        RequestBody.create(MediaType.parse(credentialsDTO.getContentType()), objectPath);

    // Observable.create defers the request until subscription, so each subscriber starts its own
    // upload.
    return Observable.create(subscriber ->
        enqueueUpload(credentialsDTO, fileRequestBody, objectPath, subscriber)
    );
  }

  private void enqueueUpload(CredentialsDTO credentialsDTO, RequestBody fileRequestBody, final File file,
      final ObservableEmitter<UploadFileDTO> subscriber) throws Exception {
    // Each credential detail becomes its own part, sent beside the part named file.
    Call<ResponseBody> responseBodyCall =
        uploadFileApiRest
            .uploadFile(prepareCredentialsAsPartMap(credentialsDTO.getCredentialsDetails()),
                fileRequestBody);
    // enqueue sends the request asynchronously, so results arrive later from the callback rather
    // than on the subscribing thread.
    responseBodyCall.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> httpResponse) {
        if (httpResponse.isSuccessful()) {
          // Once the subscriber is disposed nothing is emitted, so a dropped subscription receives
          // no result.
          if (!subscriber.isDisposed()) {
            // A success carries true together with the uploaded File.
            subscriber.onNext(new UploadFileDTO(true, file));
            subscriber.onComplete();
          }
        }  else {
          // Error codes go through onFailure, so the disposal check and error emission sit in one
          // place. For example, 401 or 403 yields LoginRequiredException and 500 yields
          // ServerException with code 500.
          switch (httpResponse.code()) {
            case 403:
            case 401: {
              onFailure(call, LoginRequiredException.create());
              break;
            }
            default:
              Throwable throwable = new ServerException(httpResponse.code());
              onFailure(call, throwable);
              break;
          }
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (!subscriber.isDisposed()) {
          subscriber.onError(t);
        }
      }
    });
  }

  /**
   * Wraps each credential value as a text/plain body under its key, and an empty map adds no extra
   * parts.
   */
  private static Map<String, RequestBody> prepareCredentialsAsPartMap(Map<String, String> credentialsDetails) {
    Map<String, RequestBody> credentialsAsPartMap = new HashMap<>();
    for (String item : credentialsDetails.keySet()) {
      credentialsAsPartMap
          .put(item, RequestBody.create(MediaType.parse("text/plain"), credentialsDetails.get(item)));
    }
    return credentialsAsPartMap;
  }

  /**
   * Replaces the rest client and returns this for chaining, while calls already enqueued keep the
   * client they were built with.
   */
  public UploadFileApiClient with(UploadFileApiRest uploadFileApiRest) {
    this.uploadFileApiRest = uploadFileApiRest;
    return this;
  }
}
