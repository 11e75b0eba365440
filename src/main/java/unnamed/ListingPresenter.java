/*
 * process casts its argument to the link and calls fetchTenantProfile. That method runs an OkHttp
 * request (GET by default) through WhNetworkUseCase.execute, reads the whole body as text and
 * parses it as a TenantProfileDto array. The array is returned as a list. Any throwable, checked
 * or not, leaves unchanged through rethrow.
 */
package unnamed;

import at.syrodor.models.rental.TenantProfileDto;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the user's tenant profiles from the given link (the server answers with a list).
 */
public final class ListingPresenter extends WhAppUseCase {
    public ListingPresenter(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean requiresAuth) {
        super(modelWrapper, gson, clientInfoProvider, iadCookieImpl, adDetailConfig, credentialStore, list, requiresAuth);
    }

    @Override
    public final Object process(Object obj) {
        return fetchTenantProfile((String) obj);
    }

    public final List<TenantProfileDto> fetchTenantProfile(String url) {
        try {
            Response response = WhNetworkUseCase.execute(this, new Request.Builder().url(url).build());
            try {
                // string() loads the entire body into memory before parsing.
                TenantProfileDto[] profiles = this.gson.fromJson(response.body().string(), TenantProfileDto[].class);
                // Throws NullPointerException when Gson yields null, for example for a JSON null
                // body.
                profiles.getClass();
                // The list is backed by the array and has a fixed size, so add or remove throw
                // UnsupportedOperationException.
                return Arrays.asList(profiles);
            } finally {
                // Runs whether parsing succeeded or failed.
                response.body().close();
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only lets the compiler see that the method ends
            // here.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}
