/*
 * Fetches one advert folder over HTTP and turns it into an entity. process casts its argument to a
 * String, and fetchAdvertFolder sends that string as the request URL through
 * WhNetworkUseCase.execute. It then parses the body with Gson into an AdvertFolderDto and converts
 * that with toAdvertFolderEntity. Any exception, checked ones included, leaves the method
 * unchanged through rethrow.
 */
package unnamed;

import at.syrodor.models.profile.favorites.AdvertFolderDto;
import at.syrodor.models.profile.favorites.entities.AdvertFolderEntity;
import at.syrodor.models.profile.favorites.entities.AdvertFolderEntityKt;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;
import at.syrodor.network_usecases.WhNetworkUseCase;

public final class AdvertFolderFetcher extends WhAppUseCase {
    public AdvertFolderFetcher(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider requestSettings, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors, boolean requiresAuth) {
        super(modelWrapper, gson, requestSettings, iadCookieImpl, adDetailConfig, credentialStore, interceptors, requiresAuth);
    }

    @Override
    public final Object process(Object o) {
        // The argument must be a String or null; any other type fails here with
        // ClassCastException.
        return fetchAdvertFolder((String) o);
    }

    public final AdvertFolderEntity fetchAdvertFolder(String folderId) {
        try {
            Request.Builder requestBuilder = new Request.Builder().url(folderId);
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            Object dto;
            try {
                dto = this.gson.fromJson(response.body().string(), AdvertFolderDto.class);
            } finally {
                // Closing in finally releases the response body even when reading or parsing
                // throws.
                response.body().close();
            }
            return AdvertFolderEntityKt.toAdvertFolderEntity((AdvertFolderDto) dto);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original Throwable propagates as it is.
        throw (T) thrown;
    }
}
