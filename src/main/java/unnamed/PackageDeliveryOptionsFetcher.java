/*
 * Network use case that takes a URL string, sends a request to it through
 * WhNetworkUseCase.execute, and parses the response body with Gson into PackageDeliveryOptions.
 * The body is closed whether or not parsing succeeds. Any exception, checked or not, reaches the
 * caller unchanged through rethrow.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

import at.syrodor.models.aza.bap.PackageDeliveryOptions;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class PackageDeliveryOptionsFetcher extends WhAppUseCase {
    @Override
    public final Object process(Object o) {
        try {
            String urlPath = (String) o;
            // No method is set on the builder, so OkHttp sends a GET.
            Request.Builder builder = new Request.Builder().url(urlPath);
            Response response = WhNetworkUseCase.execute(this, builder.build());
            Object result;
            try {
                result = this.gson.fromJson(response.body().string(), PackageDeliveryOptions.class);
                // A null parse result, which Gson returns for empty input, fails here with
                // NullPointerException.
                result.getClass();
            } finally {
                response.body().close();
            }
            return (PackageDeliveryOptions) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public PackageDeliveryOptionsFetcher(ModelWrapper modelNetworkPostInteractor, Gson gson,
            ClientInfoProvider sdkEnvironment, IadCookieImpl cookieHandler, AdDetailConfig gatewayConfig,
            CredentialStore credentialsStore, List authProviders, boolean flag) {
        super(modelNetworkPostInteractor, gson, sdkEnvironment, cookieHandler, gatewayConfig, credentialsStore,
                authProviders, flag);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable propagates with its
        // own type.
        throw (T) thrown;
    }
}
