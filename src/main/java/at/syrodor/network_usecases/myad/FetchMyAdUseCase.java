/*
 * Loads the detail of one of the current user's ads. process casts its argument to String and
 * delegates to fetch. fetch parses the "UserAdvertDetails" URL from the inherited appConfig's
 * configValues map, adds the current user id and the ad id as two path segments, sends the request
 * through WhNetworkUseCase.execute and maps the body to an AdDetail with the inherited gson. A
 * null map, a missing key or an unparseable URL all leave url null, which fails at requireNonNull
 * only after the user id has been read. Every throwable reaches the caller unchanged through
 * sneakyThrow.
 */
package at.syrodor.network_usecases.myad;

import at.syrodor.models.addetail.dto.AdDetail;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.BlockingRunner;
import unnamed.CredentialStore;
import unnamed.ErrorHandler3;
import unnamed.HttpRequest;
import unnamed.HttpResponse2;
import unnamed.HttpUrl;
import unnamed.HttpUrlBuilder;
import unnamed.ModelWrapper;
import unnamed.RequestBuilder2;

public final class FetchMyAdUseCase extends WhAppUseCase {
    @Override
    public final Object process(Object obj) {
        return fetch((String) obj);
    }

    public final AdDetail fetch(String adId) {
        try {
            Object result;
            HttpUrlBuilder urlBuilder;
            // This reads configValues, not the urls map.
            Map configValues = ((AdDetailConfigData) this.appConfig).configValues;
            HttpUrl url = null;
            if (configValues != null) {
                String detailsUrl = (String) configValues.get("UserAdvertDetails");
                if (detailsUrl != null) {
                    HttpUrl httpUrl = null;
                    try {
                        HttpUrlBuilder parser = new HttpUrlBuilder();
                        // With a null base the configured string is parsed by itself; an
                        // IllegalArgumentException from parse or build leaves httpUrl null.
                        parser.parse(null, detailsUrl);
                        httpUrl = parser.build();
                    } catch (IllegalArgumentException e) {
                        // an invalid URL leaves it null
                    }
                    urlBuilder = httpUrl != null ? httpUrl.newBuilder() : null;
                } else {
                    urlBuilder = null;
                }
            } else {
                urlBuilder = null;
            }
            // The user id is read by a blocking call even when urlBuilder is null, so the config
            // failure surfaces only after this call.
            String currentUserId = (String) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, new FetchMyAdUseCase$process$currentUserId$1(this, null));
            if (urlBuilder != null) {
                urlBuilder.addPathSegment(currentUserId);
                urlBuilder.addPathSegment(adId);
                url = urlBuilder.build();
            }
            RequestBuilder2 requestBuilder = new RequestBuilder2();
            // Reached with null url whenever the config lookup or parse failed; this throws
            // NullPointerException.
            Objects.requireNonNull(url);
            requestBuilder.url = url;
            HttpResponse2 response = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder));
            try {
                // The AdDetail class and the body text are handed to gson.d, and the result is
                // cast to AdDetail.
                Object parsed = this.gson.d(AdDetail.class, response.body.string());
                result = (AdDetail) parsed;
            } finally {
                // The finally closes the body even when the d call or the cast throws.
                response.body.close();
            }
            return (AdDetail) result;
        } catch (Throwable thrown) {
            // Checked exceptions leave undeclared with their original type.
            throw sneakyThrow(thrown);
        }
    }

    public FetchMyAdUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
