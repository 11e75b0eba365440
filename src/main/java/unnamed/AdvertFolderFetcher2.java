package unnamed;

import at.syrodor.models.favorite.AdvertFolderNameDto;
import at.syrodor.models.profile.favorites.AdvertFolderDto;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

/**
 * POSTs a folder name to the request's URL and parses the reply as an AdvertFolderDto.
 */
public final class AdvertFolderFetcher2 extends WhAppUseCase {
    public final AdvertFolderDto fetchAdvertFolder(AdvertFolderRequest request) {
        try {
            RequestBuilder2 requestBuilder2 = new RequestBuilder2();
            requestBuilder2.method("POST", toRequestBody(new AdvertFolderNameDto(request.folderName)));
            String url = request.url;
            requestBuilder2.url(url);
            HttpResponse2 response = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder2));
            try {
                // The body is read in full and then parsed; the finally block closes it even when
                // parsing throws.
                Object parsed = this.gson.fromJson(AdvertFolderDto.class, response.body.string());
                return (AdvertFolderDto) parsed;
            } finally {
                response.body.close();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object perform(Object obj) {
        return fetchAdvertFolder((AdvertFolderRequest) obj);
    }

    public AdvertFolderFetcher2(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, enabled);
    }

    /* Rethrows any throwable without having to declare it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
