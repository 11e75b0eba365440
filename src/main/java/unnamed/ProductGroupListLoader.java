/*
 * Fetches the product group list. It reads the URL stored under "BapProductChoice" in the
 * configuration map, sends a request built from it through WhNetworkUseCase.execute, and parses
 * the response body as JSON into a ProductGroupList with Gson. The body is closed whether or not
 * parsing succeeds. Any failure, including checked ones, is rethrown unchanged.
 */
package unnamed;

import at.syrodor.models.aza.ProductGroupList;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Map;

public final class ProductGroupListLoader extends WhAppUseCase {
    @Override
    public final Object process(Object input) {
        try {
            // Assumes the inherited configuration is an AdDetailConfigData, or the cast fails.
            Map urls = ((AdDetailConfigData) appConfig).urls;
            // Calling getClass fails fast with NullPointerException if the map is null.
            urls.getClass();
            String url = (String) urls.get("BapProductChoice");
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(url);
            okhttp3.Response httpResponse = WhNetworkUseCase.execute(this, requestBuilder.build());
            try {
                // string() reads the whole body into memory before Gson parses it.
                Object dVar2 = this.gson.fromJson(httpResponse.body().string(), ProductGroupList.class);
                return (ProductGroupList) dVar2;
            } finally {
                // The finally block releases the connection even when reading or parsing throws.
                httpResponse.body().close();
            }
        } catch (Throwable t) {
            // Lets checked exceptions such as IOException leave process without being declared or
            // wrapped.
            throw sneakyThrow(t);
        }
    }

    public ProductGroupListLoader(ModelWrapper modelWrapper, com.google.gson.Gson gson, ClientInfoProvider httpErrorHandler, IadCookieImpl defaultIadCookie, AdDetailConfig networkConfig, CredentialStore credStore, List additionalInterceptors, boolean autoGzip) {
        super(modelWrapper, gson, httpErrorHandler, defaultIadCookie, networkConfig, credStore, additionalInterceptors, autoGzip);
    }

    // rethrows a checked exception through a method that does not declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at run time, so the original throwable is
        // thrown. The return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
