package unnamed;

import at.syrodor.models.addetail.dto.FolderAdDTO;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.network_usecases.favorite.FavoriteToggleResult;

import java.util.List;

public final class FavoriteToggleUseCase extends WhAppUseCase {
    public FavoriteToggleUseCase(ModelWrapper httpClient, com.google.gson.a gson, ErrorHandler3 errorParser, IadCookieImpl loginManager, AdDetailConfig userLocationProvider, CredentialStore debugLogger, List genusInterceptors, boolean enableErrorParsing) {
        super(httpClient, gson, errorParser, loginManager, userLocationProvider, debugLogger, genusInterceptors, enableErrorParsing);
    }
    /**
     * Posts to the given URL with an empty body and parses the reply as a FolderAdDTO tagged with
     * the ad id.
     */
    public final FavoriteToggleResult toggleFavorite(FavoriteAddItemRequestData params) {
        try {
            String adId = params.adId;
            RequestBuilder2 builder = new RequestBuilder2();
            builder.url(params.url);
            builder.method("POST", WhNetworkUseCase.emptyBody());
            HttpRequest request = new HttpRequest(builder);
            NetworkResponse responseData = WhNetworkUseCase.execute(this, request);
            try {
                Object fromJson = this.gson.d(FolderAdDTO.class, responseData.body.string());
                fromJson.getClass();
                return new FavoriteToggleResult(adId, (FolderAdDTO) fromJson);
            } finally {
                responseData.body.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public final Object run(Object obj) {
        return toggleFavorite((FavoriteAddItemRequestData) obj);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
