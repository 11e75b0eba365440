package unnamed;

import at.syrodor.models.aza.bap.PackageDeliveryOptions;
import at.syrodor.network_usecases.NetworkUseCase;
import at.syrodor.network_usecases.NetworkUseCaseCalls;
import at.syrodor.network_usecases.cookie.CookieHandler;

import java.util.List;

/**
 * Fetches the delivery options JSON from the given URL path and parses it with the injected Gson
 * instance.
 */
public final class PackageDeliveryOptionsFetcher extends NetworkUseCase {
    @Override
    public final Object perform(Object o) {
        try {
            String urlPath = (String) o;
            RequestBuilder builder = CommonUtils.newRequestBuilder(urlPath, urlPath);
            // The response body is closed in the finally block even when parsing throws, so the
            // connection is released on both paths.
            Response response = NetworkUseCaseCalls.execute(this, new Request(builder));
            Object result;
            try {
                result = this.gson.d(PackageDeliveryOptions.class, response.body.string());
                result.getClass();
            } finally {
                response.body.close();
            }
            return (PackageDeliveryOptions) result;
        } catch (Throwable thrown) {
            // Checked exceptions from the call or the body read leave this method unchanged,
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    public PackageDeliveryOptionsFetcher(ModelNetworkPostInteractor modelNetworkPostInteractor, com.google.gson.a gson,
            SdkEnvironment sdkEnvironment, CookieHandler cookieHandler, GatewayConfig gatewayConfig,
            CredentialsStore credentialsStore, List authProviders, boolean flag) {
        super(modelNetworkPostInteractor, gson, sdkEnvironment, cookieHandler, gatewayConfig, credentialsStore,
                authProviders, flag);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
