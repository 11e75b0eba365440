/*
 * GETs the current user's data from the user data resource and publishes it locally before
 * returning it. process builds the URL from the UserDataResource link plus the current user id as
 * an encoded path segment, then parses the reply as a UserDataWrapper. Any user data is pushed to
 * the AZA store on a background coroutine. That data, or null, is stored in the profile repository
 * along with the wrapper's context links, and the user data is returned, null included. Throwables
 * pass through sneakyThrow unchanged.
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

public final class UserDataFetchUseCase extends WhAppUseCase {
    public final AzaStoreImpl azaStore;
    public final UserProfileRepository userProfileRepository;

    public UserDataFetchUseCase(AdDetailConfig config, CredentialStore credentialStore, UserProfileRepository userProfileRepository, ClientInfoProvider errorHandler, ModelWrapper okHttpClient, IadCookieImpl iadCookieImpl, AzaStoreImpl azaStore, Gson gson, List analyticsEventDecorators) {
        super(okHttpClient, gson, errorHandler, iadCookieImpl, config, credentialStore, analyticsEventDecorators, false);
        this.userProfileRepository = userProfileRepository;
        this.azaStore = azaStore;
    }

    @Override
    public final Object process(Object request) {
        try {
            Map endpoints = ((AdDetailConfigData) this.appConfig).urls;
            // A missing key, like a malformed link below, leaves string null.
            String resourceUrl = (String) endpoints.get("UserDataResource");
            UserData updatedUserData = null;
            // Blocks the calling thread until the suspending store lookup yields the current user
            // id.
            String currentUserId = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> getStore().getCurrentUserId(continuation));
            String string;
            if (resourceUrl != null) {
                HttpUrl parsedUrl = null;
                try {
                    parsedUrl = HttpUrl.get(resourceUrl);
                } catch (IllegalArgumentException e) {
                    // an invalid URL leaves it null
                }
                if (parsedUrl != null) {
                    HttpUrl.Builder builder = parsedUrl.newBuilder();
                    // A link ending in /users with id 7 gives .../users/7; a slash in the id is
                    // escaped, not treated as a path level.
                    builder.addPathSegment(currentUserId);
                    string = builder.build().toString();
                } else {
                    string = null;
                }
            } else {
                string = null;
            }
            // No method is set, so Request.Builder uses its default, GET.
            Request.Builder requestBuilder = new Request.Builder().url(string);
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            Object parsed;
            try {
                // The body is read fully and closed in finally, so the connection is released even
                // if parsing fails.
                parsed = this.gson.fromJson(response.body().string(), UserDataWrapper.class);
            } finally {
                response.body().close();
            }
            UserDataWrapper userDataWrapper = (UserDataWrapper) parsed;
            UserData userData = userDataWrapper.getUserData();
            if (userData != null) {
                // The AZA store update is launched in GlobalScope and not awaited, so process can
                // return before it finishes, and its failures do not reach this caller.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> azaStore.updateFromUserData(userData, continuation));
                updatedUserData = userData;
            }
            UserDetailsInfoStoreImpl userDetailsInfoStoreImpl = (UserDetailsInfoStoreImpl) this.userProfileRepository;
            userDetailsInfoStoreImpl.updateUserData(updatedUserData);
            // Context links are set even when the wrapper carries no user data.
            userDetailsInfoStoreImpl.setContextLinks(userDataWrapper.getContextLinkList());
            // This is the same value as userData, so callers get null when the reply had none.
            return userDataWrapper.getUserData();
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates unchanged without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original Throwable is thrown.
        throw (T) thrown;
    }
}
