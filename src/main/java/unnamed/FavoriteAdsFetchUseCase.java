package unnamed;

import at.syrodor.models.profile.favorites.AdvertFolderItemListDto;
import at.syrodor.models.profile.favorites.entities.FavoriteAdsEntityKt;
import at.syrodor.network_usecases.NetworkRequests;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class FavoriteAdsFetchUseCase extends WhAppUseCase {
    public FavoriteAdsFetchUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    @Override
    public final Object handle(Object o) {
        return fetchFavoriteAds((String) o);
    }

    public final FavoriteAdsResult fetchFavoriteAds(String url) {
        try {
            HttpRequest request = HttpRequestFactory.newBuilder(url, url);
            request.method("POST", NetworkRequests.requestBody());
            HttpResponse2 response = NetworkRequests.execute(this, new BuiltHttpRequest(request));
            Object result;
            try {
                result = this.gson.d(AdvertFolderItemListDto.class, response.body.string());
                result.getClass();
            } finally {
                response.body.close();
            }
            AdvertFolderItemListDto advertFolderItemListDto = (AdvertFolderItemListDto) result;
            return new FavoriteAdsResult(FavoriteAdsEntityKt.fromAdvertFolderItemList(advertFolderItemListDto));
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
