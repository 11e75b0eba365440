package at.syrodor.network_usecases;

import at.syrodor.models.applicationdata.ApplicationToken;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.stores.impl.UserCredentialStoreImpl;

import com.google.gson.Gson;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.Headers;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.ClientInfoProvider;
import unnamed.CredentialStore;
import unnamed.ModelWrapper;
import unnamed.ThrowingPredicate;

/**
 * Network use case that also sends the application token header and the signed-in user's access
 * token, and may need authentication, per requiresAuth.
 */
public abstract class WhAppUseCase extends WhNetworkUseCase {

    public final boolean requiresAuth;


    public WhAppUseCase(ModelWrapper httpClient, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl cookieJar, AdDetailConfig appConfig, CredentialStore store, List<? extends ThrowingPredicate> interceptors, boolean requiresAuth) {
        super(httpClient, gson, clientInfoProvider, cookieJar);
        this.appConfig = appConfig;
        this.store = store;
        this.requiresAuth = requiresAuth;
        // Added after the super constructor, so the caller's interceptors come after the default
        // interceptor in the list.
        this.interceptors.addAll(interceptors);
    }


    @Override
    public final Headers.Builder buildRequestHeader(Headers.Builder headerBuilder) {
        super.buildRequestHeader(headerBuilder);
        // app token
        ApplicationToken app_token = ((AdDetailConfigData)getAppConfig()).applicationToken;
        if (app_token != null) {
            String value = app_token.getValue();
            if (value != null) {
                headerBuilder.add("X-WH-Application-Token", value);
            }
        }

        // Blocks until the stored access token is read, so this header build must not run on the
        // main thread; without a signed-in user no Authorization header is sent. The store must be
        // a UserCredentialStoreImpl or the cast throws.
        String accessToken;
        try {
            accessToken = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ((UserCredentialStoreImpl) getStore()).readStoredAccessToken(continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (accessToken != null) {
            headerBuilder.add("Authorization", "Bearer " + accessToken);
        }

        return headerBuilder;
    }

    public AdDetailConfig getAppConfig() {
        return appConfig;
    }

    public final AdDetailConfig appConfig;

    public CredentialStore getStore() {
        return store;
    }

    public final CredentialStore store;


}
