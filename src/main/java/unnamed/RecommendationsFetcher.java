/*
 * Fetches attribute recommendations as a use case built on the shared network base class. process
 * builds a POST from the request's category path and title, sends it to the request's own url
 * through WhNetworkUseCase.execute, and reads the whole reply body as text. It then parses that
 * text with the inherited Gson instance.
 */
package unnamed;

import at.syrodor.models.aza.AzaRecommendationsRequestBody;
import at.syrodor.models.aza.AzaRecommendationsResponseData;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class RecommendationsFetcher extends WhAppUseCase {

    /**
     * Every dependency goes unchanged to WhAppUseCase; this class keeps no state of its own.
     */
    public RecommendationsFetcher(ModelWrapper clientWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl iadCookieImpl, AdDetailConfig crossProjectConfig, CredentialStore credentialStore, List interceptors, boolean requiresAuth) {

        super(clientWrapper, gson, errorHandler, iadCookieImpl, crossProjectConfig, credentialStore, interceptors, requiresAuth);
    }

    /**
     * Posts the category path and the title as a JSON body to the given url and parses the reply
     * as recommendation data.
     */
    @Override
    public final Object process(Object object) {
        try {
            AttributeRecommendationRequest params = (AttributeRecommendationRequest) object;
            AzaRecommendationsRequestBody azaRecommendationsRequestBody = new AzaRecommendationsRequestBody(params.getCategoryPath(), params.getTitle());
            Request.Builder httpRequest$Builder = new Request.Builder();
            httpRequest$Builder.method("POST", toRequestBody(azaRecommendationsRequestBody));
            httpRequest$Builder.url(params.getUrl());
            Response httpResponse = WhNetworkUseCase.execute(this, httpRequest$Builder.build());
            try {
                // The body is read in full before parsing. The finally block closes it whether the
                // read and parse succeed or throw.
                return this.gson.fromJson(httpResponse.body().string(), AzaRecommendationsResponseData.class);
            }
            finally {
                httpResponse.body().close();
            }
        } catch (Throwable throwable) {
            // Any failure, checked or unchecked, leaves process as the same throwable, not
            // wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
