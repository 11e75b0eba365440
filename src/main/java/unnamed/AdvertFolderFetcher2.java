/*
 * Fetches one advert folder by POSTing a JSON body built from the request's folder name to the
 * request's URL, then parsing the response body into an AdvertFolderDto with the inherited Gson
 * instance. The generic process entry point casts its argument and delegates to fetchAdvertFolder.
 * Any failure, checked or not, leaves as the original throwable rather than a wrapper.
 */
package unnamed;

import at.syrodor.models.favorite.AdvertFolderNameDto;
import at.syrodor.models.profile.favorites.AdvertFolderDto;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class AdvertFolderFetcher2 extends WhAppUseCase {
    public final AdvertFolderDto fetchAdvertFolder(AdvertFolderRequest request) {
        try {
            Request.Builder requestBuilder2 = new Request.Builder();
            requestBuilder2.method("POST", toRequestBody(new AdvertFolderNameDto(request.folderName)));
            String url = request.url;
            requestBuilder2.url(url);
            Response response = WhNetworkUseCase.execute(this, requestBuilder2.build());
            try {
                Object parsed = this.gson.fromJson(response.body().string(), AdvertFolderDto.class);
                return (AdvertFolderDto) parsed;
            } finally {
                // Runs whether parsing succeeds or throws, so the response body is released on
                // both paths.
                response.body().close();
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally, so this throw only ends the method without a
            // return value; the caller receives the original throwable, not a wrapper.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object process(Object request) {
        return fetchAdvertFolder((AdvertFolderRequest) request);
    }

    public AdvertFolderFetcher2(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, enabled);
    }

    /* Rethrows any throwable without having to declare it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
