package unnamed;

import app.base.usecases.login.TokenRequester;
import app.shared.common.auth.URLBuilder;
import at.syrodor.models.account_security.TokenRequestData;
import at.syrodor.models.account_security.TokenResponseData;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.Map;

/**
 * Exchanges an OAuth authorization code plus PKCE code verifier for tokens at the SSO token
 * endpoint and returns only the refresh token.
 */
public final class TokenRequestUseCase extends WhNetworkUseCase implements TokenRequester {
    public final AdDetailConfig config;

    public TokenRequestUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore) {
        super(modelWrapper, gson, errorHandler, iadCookieImpl);
        this.config = adDetailConfig;
    }

    @Override
    public final Object run(Object o) {
        return requestToken((TokenRequestData) o);
    }

    @Override
    public final String requestToken(TokenRequestData tokenRequestData) {
        try {
            HttpUrlBuilder ssoBaseUrl;
            tokenRequestData.getClass();
            // The SSO base URL comes from the config map; a null map or missing "SsoBaseUrl" key
            // leaves no URL and ends in the "tokenRequest is null" failure.
            Map map = ((AdDetailConfigData) this.config).configValues;
            String baseUrl = map != null ? (String) map.get("SsoBaseUrl") : null;
            String codeVerifier = tokenRequestData.getCodeVerifier();
            String authCode = tokenRequestData.getAuthCode();
            // Null checks: a missing verifier or auth code fails here, before any network call.
            codeVerifier.getClass();
            authCode.getClass();
            if (baseUrl != null) {
                HttpUrl httpUrl = null;
                // A base URL that does not parse is swallowed and treated like a missing one, so
                // bad config surfaces as the same illegal-state error.
                try {
                    HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
                    httpUrlBuilder.parse(null, baseUrl);
                    httpUrl = httpUrlBuilder.build();
                } catch (IllegalArgumentException ignored) {
                }
                ssoBaseUrl = httpUrl != null ? httpUrl.newBuilder() : null;
                if (ssoBaseUrl != null) {
                    // Segments are appended in order after whatever path the base URL already has,
                    // giving base/realms/example/protocol/openid-connect.
                    ssoBaseUrl.addPathSegment("realms");
                    ssoBaseUrl.addPathSegment("example");
                    ssoBaseUrl.addPathSegment("protocol");
                    ssoBaseUrl.addPathSegment("openid-connect");
                }
            } else {
                ssoBaseUrl = null;
            }
            String tokenUrl;
            if (ssoBaseUrl != null) {
                // Adds the final "token" segment, so the full path ends in openid-connect/token.
                ssoBaseUrl.addPathSegment("token");
                tokenUrl = ssoBaseUrl.build().url;
            } else {
                tokenUrl = null;
            }
            HttpRequest httpRequest;
            if (tokenUrl == null) {
                httpRequest = null;
            } else {
                FormBodyBuilder formBodyBuilder = new FormBodyBuilder();
                // The redirect_uri and code_verifier must match the values sent with the
                // authorization request, or the server rejects the exchange.
                formBodyBuilder.add("grant_type", "authorization_code");
                formBodyBuilder.add("code", authCode);
                formBodyBuilder.add("client_id", URLBuilder.CLIENT_ID);
                formBodyBuilder.add("redirect_uri", URLBuilder.REDIRECT_URI);
                formBodyBuilder.add("code_verifier", codeVerifier);
                FormBody formBody = new FormBody(formBodyBuilder.names, formBodyBuilder.values);
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.method("POST", formBody);
                requestBuilder.url(tokenUrl);
                httpRequest = new HttpRequest(requestBuilder);
            }
            if (httpRequest != null) {
                HttpResponse2 execute = WhNetworkUseCase.execute(this, httpRequest);
                Object tokenResponseData;
                try {
                    // The body is read fully and parsed before the finally block closes it; the
                    // close runs even when parsing throws.
                    tokenResponseData = this.gson.d(TokenResponseData.class, execute.body.string());
                    // Fails if the body parsed to null, such as an empty response.
                    tokenResponseData.getClass();
                } finally {
                    execute.body.close();
                }
                return ((TokenResponseData) tokenResponseData).getRefreshToken();
            }
            ThrowHelper.throwIllegalState("tokenRequest is null");
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
