package at.syrodor.network_usecases.account_security;

import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.v;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.BlockingRunner;
import unnamed.CredentialStore;
import unnamed.ErrorHandler3;
import unnamed.FormBody;
import unnamed.FormBodyBuilder;
import unnamed.HttpRequest;
import unnamed.HttpUrl;
import unnamed.HttpUrlBuilder;
import unnamed.ModelWrapper;
import unnamed.RequestBuilder2;
import unnamed.ThrowHelper;

/**
 * Ends the SSO session by posting the stored refresh token to the OpenID Connect logout endpoint.
 */
public final class LogoutUseCase extends WhNetworkUseCase {

    public final AdDetailConfig appConfig;

    public final CredentialStore store;

    public LogoutUseCase(ModelWrapper httpClient, com.google.gson.a gson, ErrorHandler3 clientInfoProvider, IadCookieImpl cookieJar, AdDetailConfig appConfig, CredentialStore store) {
        super(httpClient, gson, clientInfoProvider, cookieJar);

        this.appConfig = appConfig;
        this.store = store;
    }

    @Override
    public final Object process(Object currentUser) {
        currentUser.getClass();
        LogoutUseCase$process$refreshToken$1 refreshTokenFetcher = new LogoutUseCase$process$refreshToken$1(this, null);
        // Blocks until the refresh token is read from storage.
        String token = (String) BlockingRunner.runBlocking(
                EmptyCoroutineContext.INSTANCE, refreshTokenFetcher);
        Map ssoSettings = ((AdDetailConfigData) this.appConfig).ssoSettings;
        String ssoBaseUrl;
        if (ssoSettings != null) {
            ssoBaseUrl = (String) ssoSettings.get("SsoBaseUrl");
        } else {
            ssoBaseUrl = null;
        }
        // A missing refresh token fails here with a NullPointerException, before any URL is built.
        token.getClass();
        HttpUrlBuilder urlBuilder;
        if (ssoBaseUrl != null) {
            HttpUrl httpUrl = null;
            try {
                HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
                httpUrlBuilder.parse((HttpUrl)null, ssoBaseUrl);
                httpUrl = httpUrlBuilder.build();
            } catch (IllegalArgumentException iae) {}
            if (httpUrl == null) {
                urlBuilder = null;
            } else {
                urlBuilder = httpUrl.newBuilder();

                urlBuilder.addPathSegment("realms");
                urlBuilder.addPathSegment("syrodor");
                urlBuilder.addPathSegment("protocol");
                // Path segments are appended in order, giving
                // <base>/realms/syrodor/protocol/openid-connect/logout.
                urlBuilder.addPathSegment("openid-connect");
            }
        } else {
            urlBuilder = null;
        }
        String url;
        if (urlBuilder == null){
            url = null;
        } else {
            urlBuilder.addPathSegment("logout");
            HttpUrl httpUrl = urlBuilder.build();
            url = httpUrl.urlString;
        }

        HttpRequest logoutRequest;
        if (url == null) {
            logoutRequest = null;
        } else {
            FormBodyBuilder formBodyBuilder = new FormBodyBuilder();
            formBodyBuilder.add("client_id", "apps");
            formBodyBuilder.add("refresh_token", token);
            FormBody formBody = new FormBody(formBodyBuilder.encodedNames, formBodyBuilder.encodedValues);
            RequestBuilder2 requestBuilder = new RequestBuilder2();
            requestBuilder.method("POST", formBody);
            requestBuilder.url(url);
            logoutRequest = new HttpRequest(requestBuilder);
        }

        if (logoutRequest != null) {
            // The response body is closed unread; any status counts as a completed logout.
            WhNetworkUseCase.execute(this, logoutRequest).body.close();
            return v.a;
        }
        // Reached when the SSO base URL is missing or invalid.
        ThrowHelper.throwIllegalState("logoutRequest is null");
        return null;
    }
}
