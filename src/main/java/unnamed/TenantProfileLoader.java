/*
 * A network use case that fetches one tenant profile. The input URL becomes an HTTP GET request
 * run through WhNetworkUseCase.execute, and Gson parses the JSON body into a
 * TenantProfileExpandedDto.
 */
package unnamed;

import at.syrodor.models.rental.TenantProfileExpandedDto;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class TenantProfileLoader extends WhAppUseCase {
    @Override
    public final Object process(Object url) {
        // The input must be a String; otherwise the cast throws.
        return fetchTenantProfile((String) url);
    }

    /**
     * The string is the URL of the request. Any failure, checked or not,
     * reaches the caller unwrapped through sneakyThrow.
     */
    public final TenantProfileExpandedDto fetchTenantProfile(String url) {
        try {
            Request httpRequest = new Request.Builder().url(url).build();
            Response execute = WhNetworkUseCase.execute(this, httpRequest);
            try {
                Object parsed = this.gson.fromJson(execute.body().string(), TenantProfileExpandedDto.class);
                // A null parse result, which Gson returns for an empty body, throws
                // NullPointerException instead of being returned.
                parsed.getClass();
                return (TenantProfileExpandedDto) parsed;
            } finally {
                // The body is closed whether parsing succeeds or fails.
                execute.body().close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public TenantProfileLoader(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors, boolean requiresAuth) {
        // All dependencies go straight to the base class.
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, interceptors, requiresAuth);
    }

    // Rethrows any throwable (including checked ones) without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
