/*
 * PUTs the given UserData to the user data resource for the current user and applies the server's
 * reply locally. updateUserData builds the URL from the config's UserDataResource link plus the
 * current user id, then sends the serialized data and parses the reply as a UserDataWrapper. Any
 * returned user data goes to the AZA store on a background coroutine and to the profile
 * repository. Any throwable is rethrown unchanged through sneakyThrow, so checked exceptions leave
 * process without a throws clause.
 */
package at.syrodor.network_usecases.user;

import at.syrodor.models.common.UserData;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.stores.impl.AzaStoreImpl;
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.CredentialStore;
import unnamed.ModelWrapper;
import unnamed.UserProfileRepository;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import unnamed.ClientInfoProvider;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;

public final class SaveUserDataUseCase extends WhAppUseCase {
    public final UserProfileRepository userProfileRepository;
    public final AzaStoreImpl azaStore;

    public SaveUserDataUseCase(AdDetailConfig config, CredentialStore credentialStore, UserProfileRepository userProfileRepository, ClientInfoProvider errorHandler, ModelWrapper okHttpClient, IadCookieImpl iadCookieImpl, AzaStoreImpl azaStore, Gson gson, List analyticsEventDecorators) {
        super(okHttpClient, gson, errorHandler, iadCookieImpl, config, credentialStore, analyticsEventDecorators, false);
        this.userProfileRepository = userProfileRepository;
        this.azaStore = azaStore;
    }

    @Override
    public final Object process(Object userData) {
        // Returns Unit; the server's reply is visible only through the two stores.
        updateUserData((UserData) userData);
        return Unit.INSTANCE;
    }

    public final void updateUserData(UserData userData) {
        try {
            // appConfig must be an AdDetailConfigData whose urls map is present.
            Map endpoints = ((AdDetailConfigData) this.appConfig).urls;
            String resourceUrl = (String) endpoints.get("UserDataResource");
            UserData updatedUserData = null;
            // Blocks the calling thread while the suspending store lookup yields the current user
            // id; this happens before the link is checked.
            String currentUserId = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> getStore().getCurrentUserId(continuation));
            String url;
            if (resourceUrl != null) {
                HttpUrl parsedUrl = null;
                try {
                    parsedUrl = HttpUrl.get(resourceUrl);
                } catch (IllegalArgumentException e) {
                    // an invalid URL leaves it null
                }
                if (parsedUrl != null) {
                    HttpUrl.Builder builder = parsedUrl.newBuilder();
                    // The id becomes one encoded segment: a link ending in /users with id 7 gives
                    // .../users/7.
                    builder.addPathSegment(currentUserId);
                    url = builder.build().toString();
                } else {
                    url = null;
                }
            } else {
                url = null;
            }
            Request.Builder requestBuilder = new Request.Builder().url(url);
            // The body is the given user data serialized by the base class's toRequestBody.
            requestBuilder.method("PUT", toRequestBody(userData));
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            Object wrapper;
            try {
                // The body is read in full and then closed in finally, so the connection is
                // released even when parsing throws.
                wrapper = this.gson.fromJson(response.body().string(), UserDataWrapper.class);
            } finally {
                response.body().close();
            }
            UserData receivedUserData = ((UserDataWrapper) wrapper).getUserData();
            // When the reply holds no user data, updatedUserData stays null and null is passed to
            // the profile repository.
            if (receivedUserData != null) {
                // The AZA store update is launched in GlobalScope and not awaited, so
                // updateUserData returns first and never sees a failure there.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> azaStore.updateFromUserData(receivedUserData, continuation));
                updatedUserData = receivedUserData;
            }
            ((UserDetailsInfoStoreImpl) this.userProfileRepository).updateUserData(updatedUserData);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw only lets this block end without a
            // return value.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and any Throwable is thrown as it is.
        throw (T) thrown;
    }
}
