/*
 * Trades the stored refresh token for an access token scoped to wh-login-token at the SSO
 * openid-connect token endpoint, and returns that access token. It blocks to read the refresh
 * token, builds the URL from the SsoBaseUrl property, and posts a refresh_token grant through the
 * base pipeline with the token refresh interceptor added. It then parses the JSON reply and
 * launches saving of any new refresh token.
 */
package at.syrodor.network_usecases.account_security;

import at.syrodor.models.account_security.TokenResponseData;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.stores.impl.UserCredentialStoreImpl;

import com.google.gson.Gson;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.AdDetailConfig;
import unnamed.ClientInfoProvider;
import unnamed.CredentialStore;
import unnamed.ModelWrapper;
import unnamed.ThrowingPredicate;

public final class WhLoginTokenUseCase extends WhNetworkUseCase {
    public final AdDetailConfig appConfig;
    public final CredentialStore store;

    public WhLoginTokenUseCase(ModelWrapper httpClient, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl cookieJar, ThrowingPredicate tokenRefreshInterceptor, AdDetailConfig appConfig, CredentialStore store) {
        super(httpClient, gson, clientInfoProvider, cookieJar);

        this.appConfig = appConfig;
        this.store = store;
        // Added after DefaultInterceptor, so it is the first check popped on each response.
        this.interceptors.add(tokenRefreshInterceptor);
    }

    @Override
    public final Object process(Object currentUser) {
        // Blocks until the refresh token is read from storage; the store must be a
        // UserCredentialStoreImpl or the cast throws.
        String refreshToken;
        try {
            refreshToken = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ((UserCredentialStoreImpl) store).getStoredRefreshToken(continuation));
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so callers can still see the interruption, then fails
            // unchecked.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (refreshToken == null) {
            throw new IllegalStateException("refreshToken is null");
        }

        String ssoBaseUrl = appConfig.getProperties().get("SsoBaseUrl");
        // Null when SsoBaseUrl is missing or is not a valid URL; both cases end in the exception
        // below.
        HttpUrl baseUrl = ssoBaseUrl != null ? HttpUrl.parse(ssoBaseUrl) : null;
        if (baseUrl == null) {
            throw new IllegalStateException("whLoginTokenRequest is null");
        }
        // Yields <base>/realms/syrodor/protocol/openid-connect/token.
        String url = baseUrl.newBuilder()
                .addPathSegment("realms")
                .addPathSegment("syrodor")
                .addPathSegment("protocol")
                .addPathSegment("openid-connect")
                .addPathSegment("token")
                .build()
                .toString();

        FormBody formBody = new FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", refreshToken)
                .add("client_id", "apps")
                .add("scope", "wh-login-token")
                .build();
        Request request = new Request.Builder().url(url).post(formBody).build();

        TokenResponseData tokenResponse;
        // The response is closed when this block ends. Failures from sending come out of execute
        // unchecked.
        try (Response response = WhNetworkUseCase.execute(this, request)) {
            try {
                tokenResponse = gson.fromJson(response.body().string(), TokenResponseData.class);
            } catch (java.io.IOException e) {
                // Only an I/O error while reading the body is wrapped here.
                throw new IllegalStateException(e);
            }
        }
        // Gson returns null for an empty body, which ends up here.
        if (tokenResponse == null) {
            throw new IllegalStateException("empty token response");
        }

        // Token storage runs as a launched job; the access token is returned without waiting for
        // it. A response without a refresh token keeps the stored one.
        String newRefreshToken = tokenResponse.getRefreshToken();
        if (newRefreshToken != null) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> ((UserCredentialStoreImpl) store).storeRefreshToken(newRefreshToken, continuation));
        }
        // May be null if the reply has no access token, and the refresh token save may still be
        // running.
        return tokenResponse.getAccessToken();
    }
}
