/*
 * Obtains and renews credentials through AuthService using blocking Retrofit calls.
 * fetchApplicationToken signs a freshly formatted timestamp and posts it under the configured
 * application id. It then stores the returned token on the session object before returning it.
 * refreshAccessToken builds the token endpoint from the session's SsoBaseUrl property, posts a
 * refresh form, and hands the parsed response to UpdateRefreshTokenAction, waiting for it inside
 * runBlocking. Both method bodies sit inside a catch of Throwable that rethrows through
 * sneakyThrow, so callers see the original exception type.
 */
package at.syrodor.data.repositories.common.auth;

import at.syrodor.models.applicationdata.ApplicationData;
import at.syrodor.models.applicationdata.ApplicationToken;
import at.syrodor.models.account_security.TokenResponseData;
import at.syrodor.models.applicationdata.ApplicationTokenRequestData;
import at.syrodor.network_new.services.AuthService;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.HttpUrl;

import retrofit2.Response;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.ApplicationTokenSigner;
import unnamed.AuthRepository;
import unnamed.CredentialStore;
import unnamed.DateFormatter;
import unnamed.StoryblokConfig;
import unnamed.ThrowHelper;

public final class AuthRepositoryImpl implements AuthRepository {

    public final AuthService authService;
    public final CredentialStore appConfig;
    /**
     * Read for the SsoBaseUrl property, and written with the fetched token after a cast to
     * AdDetailConfigData; any other AdDetailConfig makes a successful fetch fail with
     * ClassCastException.
     */
    public final AdDetailConfig session;
    public final StoryblokConfig config;

    public AuthRepositoryImpl(AuthService authService, CredentialStore appConfig, AdDetailConfig session, StoryblokConfig config) {
        this.authService = authService;
        this.appConfig = appConfig;
        this.session = session;
        this.config = config;
    }

    /**
     * execute() runs the request synchronously, so the calling thread blocks until the response
     * arrives.
     */
    public ApplicationToken fetchApplicationToken() {
        try {
            String applicationId = config.getApplicationId();

            ApplicationTokenRequestData requestApplicationData = new ApplicationTokenRequestData();
            String appId = DateFormatter.format(new Date());
            requestApplicationData.setTimestamp(appId);
            String salt = ApplicationTokenSigner.SALT;
            // The timestamp is set before signing because the signature is computed from
            // getTimestamp(), so the signed value and the sent value are the same string.
            String signature = ApplicationTokenSigner.sign(requestApplicationData.getTimestamp());
            requestApplicationData.setSignature(signature);
            requestApplicationData.setSalt(salt);
            requestApplicationData.useDefaultOrganization();

            Response<ApplicationData> response = authService.updateApplicationToken(applicationId, requestApplicationData).execute();
            ApplicationData data = response.body();
            ApplicationToken token = data.getApplicationToken();
            // The token is stored on the session before it is returned, so the session holds the
            // same token the caller receives; a null token goes to ThrowHelper.throwIllegalState
            // instead, and the catch rethrows whatever that throws.
            if(token != null)
            {
                ((AdDetailConfigData) session).applicationToken = token;

                return token;
            }
            else
            {
                ThrowHelper.throwIllegalState("App token is null");
                return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fails with the "tokenRefreshUrl is null" message when the properties are null, lack
     * SsoBaseUrl, or hold an unparsable URL.
     */
    @Override
    public void refreshAccessToken(String refreshToken)
    {
        try {
            // A missing "SsoBaseUrl" configuration property leads to the "tokenRefreshUrl is null"
            // failure below.
            Map<String,String> urls = session.getProperties();

            final String tokenRefreshUrl = Boolean.valueOf(urls != null)
                    ? urls.get("SsoBaseUrl")
                    : null;

            HttpUrl.Builder ssoUrlBuilder;

            if (tokenRefreshUrl != null)
            {
                HttpUrl ssoBaseUrl = null;
                try {
                    ssoBaseUrl = HttpUrl.get(tokenRefreshUrl);
                } catch (IllegalArgumentException e) {
                    // an unparsable base URL leaves ssoBaseUrl null
                }

                ssoUrlBuilder = ssoBaseUrl != null
                        ? ssoBaseUrl.newBuilder()
                        : null;

                if (ssoUrlBuilder != null) {
                    // Segments are appended in order, giving
                    // base/realms/syrodor/protocol/openid-connect/token once "token" is added
                    // below.
                    ssoUrlBuilder.addPathSegment("realms");
                    ssoUrlBuilder.addPathSegment("syrodor");
                    ssoUrlBuilder.addPathSegment("protocol");
                    ssoUrlBuilder.addPathSegment("openid-connect");
                }
            }
            else
            {
                ssoUrlBuilder = null;
            }

            String uri;
            // A null builder at this point, from a missing or unparsable base URL, ends in the
            // same failure as a missing property.
            if (ssoUrlBuilder != null)
            {
                ssoUrlBuilder.addPathSegment("token");
                uri = ssoUrlBuilder.build().toString();
            }
            else
            {
                uri = null;
            }

            if(uri != null) {
                // Only the refresh token varies between calls; the scope, client id and grant type
                // are fixed.
                Map body = MapsKt.mapOf(
                        new Pair("refresh_token", refreshToken),
                        new Pair("scope", "openid"),
                        new Pair("client_id", "apps"),
                        new Pair("grant_type", "refresh_token")
                );

                Response<TokenResponseData> response = authService.updateRefreshToken(uri, body).execute();

                TokenResponseData tokenResponse = response.body();
                // Retrofit gives a null body for error statuses, so such a response fails here
                // with NullPointerException before the action runs.
                Objects.requireNonNull(tokenResponse);
                // runBlocking holds this thread until the action, given this repository and the
                // response, completes, so the method returns only after that work is done.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new UpdateRefreshTokenAction(this, tokenResponse).invoke(scope, (kotlin.coroutines.Continuation) continuation));
            }
            else
            {
                ThrowHelper.throwIllegalState("tokenRefreshUrl is null");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the network calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the erased cast lets any
        // Throwable propagate unchanged.
        throw (T) thrown;
    }

}
