package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import com.google.gson.Gson;
import java.util.List;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the count of exchanges that the tenant's profile takes part in, from the tenant exchange
 * statistics link of the user's context links.
 */
public final class TenantProfileExchangeApi extends WhAppUseCase {
    public TenantProfileExchangeApi(final ModelWrapper modelWrapper, final Gson gson, final ClientInfoProvider clientInfoProvider, final IadCookieImpl iadCookieImpl, final AdDetailConfig adDetailConfig, final CredentialStore credentialStore, final List list, final boolean requiresAuth) {
        super(modelWrapper, gson, clientInfoProvider, iadCookieImpl, adDetailConfig, credentialStore, list, requiresAuth);
    }

    /**
     * The response body is always closed, even when parsing fails.
     */
    public final TenantProfileExchangeStatisticsDto fetch(final String url) {
        try {
            Response response = WhNetworkUseCase.execute(this, new Request.Builder().url(url).build());
            try {
                return this.gson.fromJson(response.body().string(), TenantProfileExchangeStatisticsDto.class);
            } finally {
                response.body().close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object process(final Object url) {
        return fetch((String) url);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
