/*
 * Exchanges an authorization code and a code verifier for tokens. It POSTs a form to an OpenID
 * Connect token endpoint built from the SsoBaseUrl config property, parses the JSON reply with
 * Gson, and returns the refresh token. process casts its input and delegates to requestToken. A
 * missing or unparsable base URL leaves no request to send and ends in IllegalStateException. Any
 * exception thrown is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import app.base.usecases.login.TokenRequester;
import app.shared.common.auth.URLBuilder;
import at.syrodor.models.account_security.TokenRequestData;
import at.syrodor.models.account_security.TokenResponseData;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class TokenRequestUseCase extends WhNetworkUseCase implements TokenRequester {
    /**
     * Supplies the properties map from which the SsoBaseUrl entry is read on each request.
     */
    public final AdDetailConfig config;

    public TokenRequestUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore) {
        super(modelWrapper, gson, clientInfoProvider, iadCookieImpl);
        this.config = adDetailConfig;
    }

    @Override
    public final Object process(Object o) {
        return requestToken((TokenRequestData) o);
    }

    @Override
    public final String requestToken(TokenRequestData tokenRequestData) {
        try {
            HttpUrl.Builder ssoBaseUrl;
            // These getClass calls throw NullPointerException if the data, the verifier or the
            // code is null, before any URL or request is built.
            tokenRequestData.getClass();
            String baseUrl = this.config.getProperties().get("SsoBaseUrl");
            String codeVerifier = tokenRequestData.getCodeVerifier();
            String authCode = tokenRequestData.getAuthCode();
            codeVerifier.getClass();
            authCode.getClass();
            if (baseUrl != null) {
                // A base URL that does not parse is treated like a missing one, so bad config
                // surfaces as the same illegal-state error.
                HttpUrl httpUrl = HttpUrl.parse(baseUrl);
                ssoBaseUrl = httpUrl != null ? httpUrl.newBuilder() : null;
                if (ssoBaseUrl != null) {
                    // Fixed segments are appended in this order, so a base URL B becomes
                    // B/realms/example/protocol/openid-connect, and token is added below.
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
                ssoBaseUrl.addPathSegment("token");
                tokenUrl = ssoBaseUrl.build().toString();
            } else {
                tokenUrl = null;
            }
            Request httpRequest;
            if (tokenUrl == null) {
                httpRequest = null;
            } else {
                // The form carries the authorization-code grant fields: the code, a client id and
                // redirect URI from URLBuilder, and the PKCE code verifier.
                FormBody formBody = new FormBody.Builder()
                        .add("grant_type", "authorization_code")
                        .add("code", authCode)
                        .add("client_id", URLBuilder.CLIENT_ID)
                        .add("redirect_uri", URLBuilder.REDIRECT_URI)
                        .add("code_verifier", codeVerifier)
                        .build();
                // FormBody encodes the fields as application/x-www-form-urlencoded, and the
                // request is sent with method POST to the built token URL.
                httpRequest = new Request.Builder().method("POST", formBody).url(tokenUrl).build();
            }
            if (httpRequest != null) {
                Response execute = WhNetworkUseCase.execute(this, httpRequest);
                TokenResponseData tokenResponseData;
                try {
                    // The whole body is read as a string and mapped to TokenResponseData; getClass
                    // throws if Gson returns null, as it does for an empty body.
                    tokenResponseData = this.gson.fromJson(execute.body().string(), TokenResponseData.class);
                    tokenResponseData.getClass();
                } finally {
                    // The finally block closes the body whether parsing succeeds or throws.
                    execute.body().close();
                }
                return tokenResponseData.getRefreshToken();
            }
            // Reached only when no request could be built, because the base URL was absent or did
            // not parse.
            throw new IllegalStateException("tokenRequest is null");
        } catch (Throwable throwable) {
            // Catches everything, including the IllegalStateException above and I/O failures, and
            // rethrows the same object without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(e), while the
        // unchecked cast to T means the actual object thrown is the original one.
        throw (T) thrown;
    }
}
