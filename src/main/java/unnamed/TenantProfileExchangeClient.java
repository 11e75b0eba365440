/*
 * Fetches a JSON document from the given URL with a GET request and parses it with Gson into a
 * TenantProfileExchangeList. process is the untyped entry point: it casts its input to the URL
 * string and delegates to the fetch method, which runs the request through
 * WhNetworkUseCase.execute with this client.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

import at.syrodor.models.rental.TenantProfileExchangeList;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class TenantProfileExchangeClient extends WhAppUseCase {
    public TenantProfileExchangeClient(final ModelWrapper modelWrapper, final Gson a, final ClientInfoProvider errorHandler3, final IadCookieImpl iadCookieImpl, final AdDetailConfig adDetailConfig, final CredentialStore credentialStore, final List list, final boolean b) {
        super(modelWrapper, a, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, b);
    }

    public final TenantProfileExchangeList fetchTenantProfileExchange(final String s) {
        try {
            Request.Builder requestBuilder = new Request.Builder().url(s);
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            try {
                return this.gson.fromJson(response.body().string(), TenantProfileExchangeList.class);
            }
            finally {
                // The body is closed even when reading or parsing throws.
                response.body().close();
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, propagates as the original throwable without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object process(final Object o) {
        return this.fetchTenantProfileExchange((String)o);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
