/*
 * Fetches a seller profile header with a GET request to the URL passed in and parses the JSON body
 * with Gson into a SellerProfilePrivateHeaderModel. It then repackages that model as a
 * SellerProfilePrivateHeaderEntity inside a SellerProfileHeaderResult. process is the generic
 * entry point and casts its input to that URL string. The request runs through
 * WhNetworkUseCase.execute with this use case, and any failure is rethrown unchanged.
 */
package unnamed;

import at.syrodor.models.search.SearchResultDto;
import at.syrodor.models.search.SearchResultDtoKtKt;
import at.syrodor.models.search.entities.SearchResultEntity;
import at.syrodor.models.sellerprofile.SellerProfileHeaderResult;
import at.syrodor.models.sellerprofile.SellerProfilePrivateHeaderModel;
import at.syrodor.models.sellerprofile.entities.SellerProfilePrivateHeaderEntity;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class SellerProfileHeaderUseCase extends WhAppUseCase {
    public SellerProfileHeaderUseCase(
            ModelWrapper modelWrapper,
            Gson gson,
            ClientInfoProvider errorHandler3,
            IadCookieImpl iadCookieImpl,
            AdDetailConfig adDetailConfig,
            CredentialStore credentialStore,
            List list,
            boolean enabled) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, enabled);
    }

    @Override
    public final Object process(Object profileId) {
        // The argument must be a String; anything else fails with ClassCastException here.
        return fetchSellerProfileHeader((String) profileId);
    }

    public final SellerProfileHeaderResult fetchSellerProfileHeader(String profileId) {
        try {
            // The string is used directly as the full request URL; Request.Builder defaults to
            // GET, and url throws IllegalArgumentException for a string that is not an http or
            // https URL.
            Request.Builder builder = new Request.Builder().url(profileId);
            Response httpResponse = WhNetworkUseCase.execute(this, builder.build());
            Object model;
            try {
                model = this.gson.fromJson(httpResponse.body().string(), SellerProfilePrivateHeaderModel.class);
                // Forces a NullPointerException when Gson returns null, for example on an empty
                // body, rather than letting a null model reach the entity building below.
                model.getClass();
            } finally {
                // Closing in finally releases the response whether parsing succeeds or throws.
                httpResponse.body().close();
            }

            SellerProfilePrivateHeaderModel headerModel = (SellerProfilePrivateHeaderModel) model;
            SearchResultDto searchResultDto;
            // The search result is optional: a null DTO gives a null entity instead of a
            // conversion call, and the other three parts are passed through as the model holds
            // them.
            SellerProfilePrivateHeaderEntity entity =
                    new SellerProfilePrivateHeaderEntity(
                            headerModel.getSellerProfile(),
                            (searchResultDto = headerModel.getSearchResult()) != null
                                    ? SearchResultDtoKtKt.toSearchResultEntity(searchResultDto)
                                    : null,
                            headerModel.getContextLinkList(),
                            headerModel.getSellerFollowerDTO());
            SearchResultEntity searchResult = entity.getSearchResult();
            // init(0) runs on the converted entity only when one exists, so a header without a
            // search result skips it.
            if (searchResult != null) {
                searchResult.init(0);
            }
            // The same URL string that was requested is returned next to the entity.
            return new SellerProfileHeaderResult(entity, profileId);
        } catch (Throwable th) {
            // Every Throwable, checked or not, leaves the method unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown; no value is
        // ever returned.
        throw (T) thrown;
    }
}
