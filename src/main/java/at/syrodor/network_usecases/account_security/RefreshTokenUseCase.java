package at.syrodor.network_usecases.account_security;

import app.base.usecases.login.TokenStore;
import at.syrodor.models.account_security.TokenResponseData;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.Map;

import kotlin.collections.o;
import kotlin.v;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.BlockingRunner;
import unnamed.ComposeHelpers2;
import unnamed.CredentialStore;
import unnamed.ErrorHandler3;
import unnamed.FormBody;
import unnamed.FormBodyBuilder;
import unnamed.HttpRequest;
import unnamed.HttpResponse2;
import unnamed.HttpUrl;
import unnamed.HttpUrlBuilder;
import unnamed.ModelWrapper;
import unnamed.RequestBuilder2;
import unnamed.ThrowHelper;
import unnamed.ThrowingPredicate;

/**
 * Exchanges a refresh token for new tokens at the SSO token endpoint and hands the result off for
 * storage.
 */
public final class RefreshTokenUseCase extends WhNetworkUseCase implements TokenStore {
    public final AdDetailConfig appConfig;

    public final CredentialStore store;

    public RefreshTokenUseCase(ModelWrapper httpClient, com.google.gson.a gson, ErrorHandler3 clientInfoProvider, IadCookieImpl cookieJar,  ThrowingPredicate tokenRefreshInterceptor, AdDetailConfig appConfig, CredentialStore store) {
        super(httpClient, gson, clientInfoProvider, cookieJar);
        this.appConfig = appConfig;
        this.store = store;
        // Appended last, so this interceptor is tested first on each response.
        this.interceptors.add(tokenRefreshInterceptor);
    }

    @Override
    public final Object process(Object currentUser) {
        refreshToken((String) currentUser);
        return v.a;
    }

    @Override
    public final void refreshToken(String refreshToken) {
        try {
            String tokenUrl = null;


            // A null token throws IllegalStateException below, wrapped by no retry.
            if (refreshToken != null) {

                Map ssoSettings = ((AdDetailConfigData)appConfig).ssoSettings;
                String ssoBaseUrl = ssoSettings != null ? (String) ssoSettings.get("SsoBaseUrl") : null;

                // A null builder, from a missing or invalid base URL, leads to the illegal-state
                // error.
                HttpUrlBuilder builder = ComposeHelpers2.buildBaseUri(ssoBaseUrl);
                if (builder != null) {
                    builder.addPathSegment("token");
                    HttpUrl httpUrl = builder.build();
                    tokenUrl = httpUrl.urlString;
                }

                HttpRequest refreshTokenRequest;
                if (tokenUrl == null) {
                    refreshTokenRequest = null;
                } else {
                    FormBodyBuilder formBodyBuilder = new FormBodyBuilder();
                    formBodyBuilder.add("grant_type", "refresh_token");
                    formBodyBuilder.add("refresh_token", refreshToken);
                    formBodyBuilder.add("client_id", "apps");
                    // Joins the scope list with spaces; with only openid it yields "openid".
                    formBodyBuilder.add("scope", o.A0(new String[]{"openid"}, " ", null, null, null, 62));
                    FormBody formBody = new FormBody(formBodyBuilder.encodedNames, formBodyBuilder.encodedValues);
                    RequestBuilder2 requestBuilder = new RequestBuilder2();
                    requestBuilder.method("POST", formBody);
                    requestBuilder.url(tokenUrl);
                    refreshTokenRequest = new HttpRequest(requestBuilder);
                }

                if (refreshTokenRequest != null) {

                    HttpResponse2 response = WhNetworkUseCase.execute(this, refreshTokenRequest);

                    Object object;
                    try {
                        // A body that parses to null throws here; the finally still closes the
                        // body.
                        object = gson.d(TokenResponseData.class, response.body.string());
                        object.getClass();
                    } finally {
                        response.body.close();
                    }
                    TokenResponseData tokenResponse = (TokenResponseData) object;
                    // Storing the new tokens runs as a launched job, so callers may return before
                    // it is saved.
                    BlockingRunner.launch(new RefreshTokenUseCase$process$1(this, tokenResponse, null));
                } else {
                    ThrowHelper.throwIllegalState("refreshTokenRequest is null");
                }
            } else {
                ThrowHelper.throwIllegalState("refreshToken is null");
            }
        } catch (Throwable throwable) {
            // Rethrows checked exceptions without declaring or wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }



}
