/*
 * Exchanges a refresh token for new tokens at <SsoBaseUrl>/token and saves the result. process and
 * refreshToken share one path: the token is checked, the URL and refresh_token form are built, and
 * the request goes through the base pipeline. The JSON reply is then parsed, and storing the
 * access and refresh tokens is launched in the global scope without waiting. Every failure,
 * including the state errors below, is rethrown unchanged without being declared.
 */
package at.syrodor.network_usecases.account_security;

import app.base.usecases.login.TokenStore;
import at.syrodor.models.account_security.TokenResponseData;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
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

public final class RefreshTokenUseCase extends WhNetworkUseCase implements TokenStore {
    public final AdDetailConfig appConfig;

    public final CredentialStore store;

    public RefreshTokenUseCase(ModelWrapper httpClient, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl cookieJar,  ThrowingPredicate tokenRefreshInterceptor, AdDetailConfig appConfig, CredentialStore store) {
        super(httpClient, gson, clientInfoProvider, cookieJar);
        this.appConfig = appConfig;
        this.store = store;
        // Appended after DefaultInterceptor, so the token refresh interceptor is popped and
        // consulted first on each response.
        this.interceptors.add(tokenRefreshInterceptor);
    }

    @Override
    public final Object process(Object currentUser) {
        // The parameter must be a String refresh token, or the cast throws.
        refreshToken((String) currentUser);
        return Unit.INSTANCE;
    }

    @Override
    public final void refreshToken(String refreshToken) {
        try {
            String tokenUrl = null;


            if (refreshToken != null) {

                String ssoBaseUrl = appConfig.getProperties().get("SsoBaseUrl");
                // A missing or invalid base URL leaves the request null, which throws below.
                HttpUrl baseUrl = ssoBaseUrl != null ? HttpUrl.parse(ssoBaseUrl) : null;
                if (baseUrl != null) {
                    // Adds a single segment, so a base ending in /auth gives .../auth/token.
                    tokenUrl = baseUrl.newBuilder().addPathSegment("token").build().toString();
                }

                Request refreshTokenRequest;
                if (tokenUrl == null) {
                    refreshTokenRequest = null;
                } else {
                    FormBody formBody = new FormBody.Builder()
                            .add("grant_type", "refresh_token")
                            .add("refresh_token", refreshToken)
                            .add("client_id", "apps")
                            .add("scope", String.join(" ", new String[]{"openid"}))
                            .build();
                    refreshTokenRequest = new Request.Builder().method("POST", formBody).url(tokenUrl).build();
                }

                if (refreshTokenRequest != null) {

                    Response response = WhNetworkUseCase.execute(this, refreshTokenRequest);

                    TokenResponseData tokenResponse;
                    try {
                        // Gson returns null for an empty body, and the getClass call then turns
                        // that into a null pointer failure.
                        tokenResponse = gson.fromJson(response.body().string(), TokenResponseData.class);
                        tokenResponse.getClass();
                    } finally {
                        // The body is closed even when reading or parsing fails.
                        response.body().close();
                    }
                    String accessToken = tokenResponse.getAccessToken();
                    String newRefreshToken = tokenResponse.getRefreshToken();
                    // The save is launched in GlobalScope, so refreshToken returns before the
                    // tokens are stored. A caller that reads the store right afterwards may still
                    // see the old values.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> store.storeAccessAndRefreshToken(accessToken, newRefreshToken, continuation));
                } else {
                    throw new IllegalStateException("refreshTokenRequest is null");
                }
            } else {
                throw new IllegalStateException("refreshToken is null");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }



}
