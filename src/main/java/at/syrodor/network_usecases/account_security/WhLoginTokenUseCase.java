package at.syrodor.network_usecases.account_security;

import at.syrodor.models.account_security.TokenResponseData;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.BlockingRunner;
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
 * Trades the stored refresh token for an access token with the wh-login-token scope and returns
 * it.
 */
public final class WhLoginTokenUseCase extends WhNetworkUseCase {
    public final AdDetailConfig appConfig;
    public final CredentialStore store;


    public WhLoginTokenUseCase(ModelWrapper httpClient, com.google.gson.a gson, ErrorHandler3 clientInfoProvider, IadCookieImpl cookieJar,  ThrowingPredicate tokenRefreshInterceptor, AdDetailConfig appConfig, CredentialStore store) {
        super(httpClient, gson, clientInfoProvider, cookieJar);

        this.appConfig = appConfig;
        this.store = store;
        this.interceptors.add(tokenRefreshInterceptor);
    }

    @Override
    public final Object process(Object currentUser) {
        try {
            currentUser.getClass();
            WhLoginTokenUseCase$process$refreshToken$1 loginRefreshTokenFetcher = new WhLoginTokenUseCase$process$refreshToken$1(this, null);
            // Blocks until the refresh token is read from storage.
            String refreshToken = (String) BlockingRunner.runBlocking(
                    EmptyCoroutineContext.INSTANCE, loginRefreshTokenFetcher);

            Map ssoSettings = ((AdDetailConfigData) this.appConfig).ssoSettings;
            String ssoBaseUrl;
            if (ssoSettings != null) {
                ssoBaseUrl = (String) ssoSettings.get("SsoBaseUrl");
            } else {
                ssoBaseUrl = null;
            }
            // A missing refresh token fails here with a NullPointerException.
            refreshToken.getClass();

            HttpUrlBuilder builder;
            if (ssoBaseUrl != null) {
                HttpUrl baseUrl = null;
                try {
                    HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
                    httpUrlBuilder.parse((HttpUrl) null, ssoBaseUrl);
                    baseUrl = httpUrlBuilder.build();
                } catch (IllegalArgumentException iae) {}
                if (baseUrl != null) {
                    builder = baseUrl.newBuilder();
                    builder.addPathSegment("realms");
                    builder.addPathSegment("syrodor");
                    builder.addPathSegment("protocol");
                    builder.addPathSegment("openid-connect");
                } else {
                    builder = null;
                }
            } else {
                builder = null;
            }
            String url = null;
            if (builder != null) {
                builder.addPathSegment("token");
                HttpUrl httpUrl = builder.build();
                url = httpUrl.urlString;
            }


            HttpRequest httpRequest;
            if (url == null) {
                httpRequest = null;
            } else {
                FormBodyBuilder formBodyBuilder = new FormBodyBuilder();
                formBodyBuilder.add("grant_type", "refresh_token");
                formBodyBuilder.add("refresh_token", refreshToken);
                formBodyBuilder.add("client_id", "apps");
                // The scope differs from the plain refresh flow, which requests openid.
                formBodyBuilder.add("scope", "wh-login-token");
                FormBody formBody = new FormBody(formBodyBuilder.encodedNames, formBodyBuilder.encodedValues);
                RequestBuilder2 requestBuilder = new RequestBuilder2();
                requestBuilder.method("POST", formBody);
                requestBuilder.url(url);
                httpRequest = new HttpRequest(requestBuilder);
            }



            if (httpRequest != null) {

                HttpResponse2 response = WhNetworkUseCase.execute(this, httpRequest);

                Object object;
                try {
                    object = this.gson.d(TokenResponseData.class, response.body.string());
                    // Throws on a null parse result; the finally still closes the body.
                    object.getClass();
                } finally {
                    response.body.close();
                }
                TokenResponseData tokenResponse = (TokenResponseData) object;

                // Token storage runs as a launched job; the access token is returned without
                // waiting for it.
                BlockingRunner.launch(new WhLoginTokenUseCase$process$1(this, tokenResponse, null));

                return tokenResponse.getAccessToken();
            }
            else {
                // Reached when the SSO base URL is missing or invalid; the return is never
                // reached.
                ThrowHelper.throwIllegalState("whLoginTokenRequest is null");
                return null;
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
