/*
 * Sends a favorite-toggle request as a POST with an empty body to the URL in the request data.
 * Gson parses the JSON reply into a FolderAdDTO, which is returned together with the ad id as a
 * FavoriteToggleResult. process is the generic entry point and casts its argument to
 * FavoriteAddItemRequestData.
 */
package unnamed;

import at.syrodor.models.addetail.dto.FolderAdDTO;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.network_usecases.favorite.FavoriteToggleResult;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class FavoriteToggleUseCase extends WhAppUseCase {
    public FavoriteToggleUseCase(ModelWrapper httpClient, Gson gson, ClientInfoProvider errorParser, IadCookieImpl loginManager, AdDetailConfig userLocationProvider, CredentialStore debugLogger, List genusInterceptors, boolean enableErrorParsing) {
        super(httpClient, gson, errorParser, loginManager, userLocationProvider, debugLogger, genusInterceptors, enableErrorParsing);
    }
    public final FavoriteToggleResult toggleFavorite(FavoriteAddItemRequestData params) {
        try {
            String adId = params.getAdId();
            Request.Builder builder = new Request.Builder();
            builder.url(params.getUrl());
            // No payload is sent; only the URL and the POST method make up the request.
            builder.method("POST", WhNetworkUseCase.emptyBody());
            Request request = builder.build();
            Response responseData = WhNetworkUseCase.execute(this, request);
            try {
                Object fromJson = this.gson.fromJson(responseData.body().string(), FolderAdDTO.class);
                // Throws NullPointerException when the body parses to null, for example when the
                // response body is empty.
                fromJson.getClass();
                return new FavoriteToggleResult(adId, (FolderAdDTO) fromJson);
            } finally {
                // Closes the response body even when reading or parsing throws.
                responseData.body().close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public final Object process(Object obj) {
        return toggleFavorite((FavoriteAddItemRequestData) obj);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
