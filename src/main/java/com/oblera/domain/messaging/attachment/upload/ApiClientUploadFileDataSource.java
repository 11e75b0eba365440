package com.oblera.domain.messaging.attachment.upload;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;
import com.oblera.domain.messaging.exceptions.LoginRequiredException;
import com.oblera.domain.messaging.exceptions.ServerException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Upload Attachment with an ApiRestClient
 */
public class ApiClientUploadFileDataSource implements UploadFileDataSource {

    public UploadFileApiRest uploadFileApiRest;

    public ApiClientUploadFileDataSource(UploadFileApiRest uploadFileApiRest) {
        this.uploadFileApiRest = uploadFileApiRest;
    }


    /**
     * Upload the file using a client to upload
     *
     * @param credentials credentials info for the upload
     * @param file        file to upload
     * @return Observable wrapping the results of upload
     */
    @Override
    public Observable<UploadFileDTO> uploadFile(final CredentialsDTO credentials, final File file) {

        // The media type comes from the credentials, so the uploaded part is labelled with
        // whatever content type the credentials carry rather than one derived from the file.
        final RequestBody requestFile = RequestBody.create(MediaType.parse(credentials.getContentType()), file);
        // The request is enqueued only when something subscribes, so every subscription starts a
        // separate upload of the same file.
        return Observable.create(emitter -> uploadFileApiRest.uploadFile(prepareCredentialsAsPartMap(credentials.getCredentialsDetails()), requestFile).enqueue((new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Success emits exactly one item and then completes; a disposed subscriber gets
                // nothing and the result is dropped.
                if (response.isSuccessful()) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new UploadFileDTO(true, file));
                        emitter.onComplete();
                    }
                } else {
                    int statusCode = response.code();
                    // Both 401 and 403 are reported as a login problem; every other non-success
                    // code becomes a ServerException carrying that code.
                    if (statusCode == 401 || statusCode == 403) {
                        // Calling onFailure directly reuses its disposal check so HTTP errors and
                        // transport errors reach the subscriber the same way.
                        onFailure(call, LoginRequiredException.create());
                    } else {
                        onFailure(call, new ServerException(statusCode));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Errors are only forwarded while the subscriber is still attached.
                if (!emitter.isDisposed()) {
                    emitter.onError(t);
                }
            }
        })));

    }

    /**
     * Utility method to parse Map of credentials into Map of Multipart form object
     *
     * @param credentials A Map with key-value pairs with credentials from attachment data
     * @return parsed Map with credentials into Map of Multipart form object
     */
    public static Map<String, RequestBody> prepareCredentialsAsPartMap(Map<String, String> credentials) {
        // Every credential value becomes its own text/plain part under the same key; an empty map
        // yields no extra parts.
        Map<String, RequestBody> multiPartCredentials = new HashMap<>();
        for (String key : credentials.keySet()) {
            multiPartCredentials.put(key, RequestBody.create(MediaType.parse("text/plain"), credentials.get(key)));
        }
        return multiPartCredentials;
    }

    /**
     * Swaps the client on this same instance and returns it, so the swap is seen by every holder
     * of this object.
     */
    public ApiClientUploadFileDataSource with(UploadFileApiRest uploadFileApiRest) {
        this.uploadFileApiRest = uploadFileApiRest;
        return this;
    }

}
