/*
 * Ends the signed-in session at the SSO server. It reads the stored refresh token, builds the
 * openid-connect logout URL from the SsoBaseUrl config property, and posts the token as a form
 * through the base class's header and interceptor pipeline. It returns Unit once a response
 * arrives, without reading the body or checking its status.
 */
package at.syrodor.network_usecases.account_security;

import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.stores.impl.UserCredentialStoreImpl;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.AdDetailConfig;
import unnamed.ClientInfoProvider;
import unnamed.CredentialStore;
import unnamed.ModelWrapper;

public final class LogoutUseCase extends WhNetworkUseCase {

    public final AdDetailConfig appConfig;

    public final CredentialStore store;

    public LogoutUseCase(ModelWrapper httpClient, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl cookieJar, AdDetailConfig appConfig, CredentialStore store) {
        super(httpClient, gson, clientInfoProvider, cookieJar);

        this.appConfig = appConfig;
        this.store = store;
    }

    @Override
    public final Object process(Object currentUser) {
        // Blocks until the refresh token is read from storage; the store must be a
        // UserCredentialStoreImpl or the cast throws.
        String token;
        try {
            token = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ((UserCredentialStoreImpl) store).getStoredRefreshToken(continuation));
        } catch (InterruptedException e) {
            // Restores the thread's interrupt flag before turning the interruption into an
            // unchecked failure.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        // A missing refresh token fails here, before any URL is built.
        if (token == null) {
            throw new IllegalStateException("refreshToken is null");
        }

        String ssoBaseUrl = appConfig.getProperties().get("SsoBaseUrl");
        // HttpUrl.parse returns null for a malformed value, so a missing SsoBaseUrl and an invalid
        // one both end in the exception below.
        HttpUrl baseUrl = ssoBaseUrl != null ? HttpUrl.parse(ssoBaseUrl) : null;
        if (baseUrl == null) {
            throw new IllegalStateException("logoutRequest is null");
        }
        // Path segments are appended in order, giving
        // <base>/realms/syrodor/protocol/openid-connect/logout.
        String url = baseUrl.newBuilder()
                .addPathSegment("realms")
                .addPathSegment("syrodor")
                .addPathSegment("protocol")
                .addPathSegment("openid-connect")
                .addPathSegment("logout")
                .build()
                .toString();

        // The form carries the fixed client id apps together with the refresh token just read.
        FormBody formBody = new FormBody.Builder()
                .add("client_id", "apps")
                .add("refresh_token", token)
                .build();
        Request logoutRequest = new Request.Builder().url(url).post(formBody).build();

        // try-with-resources closes the response. Only the base DefaultInterceptor checks it,
        // because this class adds no other interceptor.
        try (Response response = WhNetworkUseCase.execute(this, logoutRequest)) {
            return Unit.INSTANCE;
        }
    }
}
