/*
 * Uploads and deletes the user's profile picture at the "UserProfileImage" URL from the app
 * config, keeping the cached UserData in userStore in step. An upload posts a multipart form,
 * reads the returned picture URL, writes it into the cached user data (creating that data if none
 * exists) and then publishes the cached picture on userPictureFlow. process is the untyped entry
 * point and runs an upload.
 */
package unnamed;

import at.syrodor.models.common.UserData;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.network_usecases.user.PictureUrlResponse;
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl;

import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UserPreferencesStore extends WhAppUseCase {
    public final UserProfileRepository userStore;

    public UserPreferencesStore(AdDetailConfig adDetailConfig, CredentialStore credentialStore, UserProfileRepository userProfileRepository, ClientInfoProvider errorHandler, ModelWrapper networkWrapper, IadCookieImpl iadCookieImpl, Gson gson, List interceptors) {
        // The final false is fixed for this use case, unlike SortPositionUpdateUseCase, which
        // takes that flag as a constructor argument.
        super(networkWrapper, gson, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, interceptors, false);
        this.userStore = userProfileRepository;
    }

    public final void uploadProfilePicture(RequestBody requestPayload) {
        try {
            requestPayload.getClass();
            // The form's one part is the picture; OkHttp picks a random boundary between parts.
            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", "userProfilePicture", requestPayload)
                    .build();
            // Both getClass calls throw NullPointerException when the config has no urls map or no
            // "UserProfileImage" entry, before any request is sent.
            Map endpoints = ((AdDetailConfigData) this.appConfig).urls;
            endpoints.getClass();
            Object endpoint = endpoints.get("UserProfileImage");
            endpoint.getClass();
            String url = (String) endpoint;
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.method("POST", body);
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            PictureUrlResponse pictureUrlResponse;
            try {
                pictureUrlResponse = this.gson.fromJson(response.body().string(), PictureUrlResponse.class);
                // A null parse result, as Gson gives for an empty body, fails here; the finally
                // block still closes the body.
                pictureUrlResponse.getClass();
            } finally {
                response.body().close();
            }
            UserData userData = ((UserDetailsInfoStoreImpl) this.userStore).getUserData();
            // With no cached user, a new UserData holding only the picture is stored through
            // updateUserData; otherwise the existing object is changed in place.
            if (userData == null) {
                UserProfileRepository userProfileRepository = this.userStore;
                UserData newUserData = new UserData();
                newUserData.setPicture(pictureUrlResponse.getValue());
                ((UserDetailsInfoStoreImpl) userProfileRepository).updateUserData(newUserData);
            } else {
                UserData currentUserData = ((UserDetailsInfoStoreImpl) this.userStore).getUserData();
                if (currentUserData != null) {
                    currentUserData.setPicture(pictureUrlResponse.getValue());
                }
            }
            kotlinx.coroutines.flow.MutableStateFlow pictureFlow = ((UserDetailsInfoStoreImpl) this.userStore).userPictureFlow;
            UserData updatedUserData = ((UserDetailsInfoStoreImpl) this.userStore).getUserData();
            // The flow gets the picture read back from the store after the update, or null when
            // the store still has no user data.
            pictureFlow.setValue(updatedUserData != null ? updatedUserData.getPicture() : null);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Deletes the picture at the same "UserProfileImage" endpoint and clears it on the cached user
     * data.
     */
    public final void deleteProfilePicture() {
        Map endpoints = ((AdDetailConfigData) this.appConfig).urls;
        endpoints.getClass();
        Object endpoint = endpoints.get("UserProfileImage");
        endpoint.getClass();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url((String) endpoint);
        requestBuilder.delete();
        // The response is closed at once without its body being read.
        WhNetworkUseCase.execute(this, requestBuilder.build()).close();
        UserData userData = ((UserDetailsInfoStoreImpl) this.userStore).getUserData();
        if (userData != null) {
            userData.setPicture(null);
        }
    }

    @Override
    public final Object process(Object request) {
        // The request must be a RequestBody; the result is always kotlin.Unit.INSTANCE.
        uploadProfilePicture((RequestBody) request);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The erased cast lets any caught throwable, checked ones included, propagate unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
