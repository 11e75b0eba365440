package unnamed;

import at.syrodor.models.rental.LessorOverviewList;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import com.google.gson.Gson;
import java.util.List;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads a page of the lessor's exchanges (with the rental adverts and their exchange statistics)
 * from a link of the user's context links.
 */
public final class LessorExchangeApi extends WhAppUseCase {
    public LessorExchangeApi(final ModelWrapper modelWrapper, final Gson gson, final ClientInfoProvider clientInfoProvider, final IadCookieImpl iadCookieImpl, final AdDetailConfig adDetailConfig, final CredentialStore credentialStore, final List list, final boolean requiresAuth) {
        super(modelWrapper, gson, clientInfoProvider, iadCookieImpl, adDetailConfig, credentialStore, list, requiresAuth);
    }

    /**
     * The response body is always closed, even when parsing fails.
     */
    public final LessorOverviewList fetchLessorOverview(final String url) {
        try {
            Response response = WhNetworkUseCase.execute(this, new Request.Builder().url(url).build());
            try {
                return this.gson.fromJson(response.body().string(), LessorOverviewList.class);
            } finally {
                response.body().close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object process(final Object url) {
        return fetchLessorOverview((String) url);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
