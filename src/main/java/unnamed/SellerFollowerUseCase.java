/*
 * Fetches a seller follower record over HTTP and wraps it in a SellerFollowerResult. process casts
 * its argument to a String and passes it to fetchFollower, which uses that string directly as the
 * request URL. fetchFollower runs the request through WhNetworkUseCase.execute with this use case,
 * parses the body with Gson, and closes the body in a finally block. Any throwable, including a
 * null parse result, reaches the caller unchanged through sneakyThrow.
 */
package unnamed;

import at.syrodor.models.sellerprofile.SellerFollower;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Objects;
import com.google.gson.Gson;
import okhttp3.Request;

public final class SellerFollowerUseCase extends WhAppUseCase {

    public SellerFollowerUseCase(ModelWrapper apiClient2,
                                 Gson gson,
                                 ClientInfoProvider apiEndpoints,
                                 IadCookieImpl iadCookieImpl,
                                 AdDetailConfig applicationTokenConfig,
                                 CredentialStore configProvider,
                                 List interceptors,
                                 boolean requiresAuth) {
        // Every argument goes to the superclass unchanged; this class keeps no state of its own.
        super(apiClient2, gson, apiEndpoints, iadCookieImpl, applicationTokenConfig, configProvider, interceptors, requiresAuth);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object process(Object o) {
        // A non-String argument fails here with ClassCastException.
        String sellerId = (String) o;
        return fetchFollower(sellerId);
    }

    @SuppressWarnings("unchecked")
    public final SellerFollowerResult fetchFollower(String sellerId) {
        try {
            // The string must be a full URL that OkHttp can parse; otherwise building the request
            // throws before any network call.
            Request.Builder url = new Request.Builder().url(sellerId);
            okhttp3.Response response = WhNetworkUseCase.execute(this, url.build());
            SellerFollower item;
            try {
                // The whole body is read into a string before Gson parses it into a
                // SellerFollower, and a null result is rejected by the next check with
                // NullPointerException.
                item = this.gson.fromJson(response.body().string(), SellerFollower.class);
                Objects.requireNonNull(item);
            } finally {
                // Closing in finally releases the body even when reading or parsing throws, though
                // the result is built only after a successful parse.
                response.body().close();
            }
            return new SellerFollowerResult(item);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T rethrows the original throwable; the return type only lets call
        // sites write throw.
        throw (T) thrown;
    }
}
