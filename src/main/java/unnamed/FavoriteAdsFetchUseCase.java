/*
 * Loads a user's favorite ads from the network and turns them into a FavoriteAdsResult. The
 * generic process entry point expects the request URL as a String. fetchFavoriteAds sends an
 * empty-bodied POST through the shared network executor, parses the JSON body into an
 * AdvertFolderItemListDto with Gson, and converts it into entities. Any exception, checked ones
 * included, reaches the caller unwrapped.
 */
package unnamed;

import at.syrodor.models.profile.favorites.AdvertFolderItemListDto;
import at.syrodor.models.profile.favorites.entities.FavoriteAdsEntityKt;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

import java.util.List;

public final class FavoriteAdsFetchUseCase extends WhAppUseCase {
    public FavoriteAdsFetchUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    @Override
    public final Object process(Object o) {
        // A non-String input fails here with a ClassCastException before any request is made.
        return fetchFavoriteAds((String) o);
    }

    public final FavoriteAdsResult fetchFavoriteAds(String url) {
        try {
            Request.Builder request = new Request.Builder().url(url);
            request.method("POST", WhNetworkUseCase.emptyBody());
            Response response = WhNetworkUseCase.execute(this, request.build());
            Object result;
            try {
                result = this.gson.fromJson(response.body().string(), AdvertFolderItemListDto.class);
                // Fails with a NullPointerException if Gson produced null, for example from an
                // empty body, so a null DTO never reaches the conversion below.
                result.getClass();
            } finally {
                // The body is closed whether parsing succeeds or throws.
                response.body().close();
            }
            AdvertFolderItemListDto advertFolderItemListDto = (AdvertFolderItemListDto) result;
            return new FavoriteAdsResult(FavoriteAdsEntityKt.fromAdvertFolderItemList(advertFolderItemListDto));
        } catch (Throwable th) {
            // sneakyRethrow never returns; the throw only lets the method compile while the
            // original exception propagates unchanged.
            throw sneakyRethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
