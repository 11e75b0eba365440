/*
 * Loads the current user's favourite ads. process casts its input to Serializable and calls fetch.
 * fetch takes the default-folder ads link from the user's context links, which is null when there
 * are no links, and sends a request to it through WhNetworkUseCase.execute. It then parses the
 * response body with Gson into UserFavoriteAds and returns that together with the original input.
 * Any Throwable is rethrown unchanged.
 */
package unnamed;

import at.syrodor.models.user.UserContextLinks;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.network_usecases.search.GetUserFavoriteAdsResult;
import at.syrodor.network_usecases.search.UserFavoriteAds;
import at.syrodor.stores.impl.UserCredentialStoreImpl;

import java.io.Serializable;
import java.util.List;

public final class GetUserFavoriteAdsUseCase extends WhAppUseCase {
    @Override
    public final Object process(Object input) {
        return fetch((Serializable) input);
    }

    public final GetUserFavoriteAdsResult fetch(Serializable serializable) {
        try {
            // The store is cast to the concrete implementation, so a store of any other type fails
            // here with a ClassCastException.
            UserCredentialStoreImpl userCredentialStoreImpl = (UserCredentialStoreImpl) this.store;
            UserContextLinks userContextLinks = userCredentialStoreImpl.getUserContextLinks();
            String allUserAdsFromDefaultFolderLink;
            if (userContextLinks != null) {
                allUserAdsFromDefaultFolderLink = userContextLinks.getAllUserAdsFromDefaultFolderLink();
            } else {
                allUserAdsFromDefaultFolderLink = null;
            }
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(allUserAdsFromDefaultFolderLink);
            okhttp3.Response httpResponse = WhNetworkUseCase.execute(this, requestBuilder.build());
            Object parsed;
            try {
                // The body is read once as a string here. The getClass call then throws a
                // NullPointerException if parsing produced null.
                parsed = this.gson.fromJson(httpResponse.body().string(), UserFavoriteAds.class);
                parsed.getClass();
            } finally {
                // Closing in finally frees the response body even when reading or parsing throws.
                httpResponse.body().close();
            }
            UserFavoriteAds userFavoriteAds = (UserFavoriteAds) parsed;
            return new GetUserFavoriteAdsResult(serializable, userFavoriteAds);
        } catch (Throwable thrown) {
            // Writing this as throw lets the method end without a return statement. sneakyThrow
            // itself has already thrown, so the outer throw never runs.
            throw sneakyThrow(thrown);
        }
    }

    public GetUserFavoriteAdsUseCase(ModelWrapper modelWrapper, com.google.gson.Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, enabled);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast checks nothing and the original Throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
