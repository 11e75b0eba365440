/*
 * Fetches location data for a zip code: it builds a URL from the configured location endpoint,
 * runs the request through WhNetworkUseCase.execute, parses the body with Gson into a
 * LocationResult and wraps it with the request's zip code and location id to select. process is
 * the untyped entry point and casts its argument before calling accept.
 */
package unnamed;

import at.syrodor.models.location.LocationResult;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.aza.AzaGetLocationRequestData;
import at.syrodor.network_usecases.aza.AzaGetLocationResponseData;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Map;

public final class LocationFetcher extends WhAppUseCase {
    public LocationFetcher(
            ModelWrapper modelWrapper,
            com.google.gson.Gson gson,
            ClientInfoProvider errorHandler,
            IadCookieImpl iadCookieImpl,
            AdDetailConfig adDetailConfig,
            CredentialStore credentialStore,
            List list,
            boolean useJsonCache) {
        super(modelWrapper, gson, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, list, useJsonCache);
    }

    @Override
    public final Object process(Object requestData) {
        return this.accept((AzaGetLocationRequestData) requestData);
    }

    public final AzaGetLocationResponseData accept(AzaGetLocationRequestData requestData) {
        try {
            // The endpoint comes from the urls map of appConfig, which must be an
            // AdDetailConfigData; a missing map leaves the endpoint null.
            Map<String, String> endpoints = ((AdDetailConfigData) appConfig).urls;
            String endpoint = endpoints != null ? endpoints.get("LocationResource") : null;
            // With endpoint E and zip code 1010 the URL becomes E/1010.
            String cacheKey = endpoint + "/" + requestData.getZipCode();
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            builder.url(cacheKey);
            okhttp3.Response wrapper = WhNetworkUseCase.execute(this, builder.build());
            Object locationResponse;
            try {
                com.google.gson.Gson deserializer = gson;
                String httpBody = wrapper.body().string();
                locationResponse = deserializer.fromJson(httpBody, LocationResult.class);
                // getClass() throws NullPointerException if Gson returned null.
                locationResponse.getClass();
            } finally {
                // The body is closed even when reading or parsing throws.
                wrapper.body().close();
            }
            return new AzaGetLocationResponseData((LocationResult) locationResponse,
                    requestData.getLocationIdToSelectOnSuccess(), requestData.getZipCode());
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves as the original throwable through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
