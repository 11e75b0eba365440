package unnamed;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.profile.favorites.AdvertFolderDto;
import at.syrodor.models.profile.favorites.AdvertFolderListDto;
import at.syrodor.models.profile.favorites.entities.AdvertFolderEntity;
import at.syrodor.models.profile.favorites.entities.AdvertFolderEntityKt;
import at.syrodor.models.profile.favorites.entities.AdvertFoldersEntity;
import at.syrodor.models.user.UserContextLinks;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.stores.impl.UserCredentialStoreImpl;

import java.util.ArrayList;
import java.util.List;

public final class FetchAdvertFoldersUseCase extends WhAppUseCase {
    public FetchAdvertFoldersUseCase(ApiClient2 apiClient, com.google.gson.a gson2, ApiEndpoints apiEndpoints5,
            IadCookieImpl iadCookieImpl6, ApplicationTokenConfig applicationTokenConfig7, CredentialStore credentialStore8,
            List list9, boolean z10) {
        super(apiClient, gson2, apiEndpoints5, iadCookieImpl6, applicationTokenConfig7, credentialStore8, list9, z10);
    }

    @Override
    public final Object perform(Object d) {
        // Any exception, including a checked one, is rethrown unwrapped through sneakyThrow.
        try {
            UserContextLinks links = ((UserCredentialStoreImpl) store).userContextLinks;
            ArrayList<AdvertFolderEntity> list = null;
            String url;
            // With no stored user context links, the URL is null and is still passed to the
            // request builder.
            if (links != null) {
                url = links.getAdvertFolderUrl();
            } else {
                url = null;
            }
            RequestBuilder requestBuilder = RequestBuilders.get(url, url);
            HttpResponse2 httpResponse22 = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder));
            Object obj3;
            // The response body is closed in finally, whether parsing succeeds or fails.
            try {
                obj3 = this.gson.d(AdvertFolderListDto.class, httpResponse22.body.string());
            } finally {
                httpResponse22.body.close();
            }
            AdvertFolderListDto advertFolderListDto3 = (AdvertFolderListDto) obj3;
            Iterable advertFolders5 = advertFolderListDto3.getAdvertFolders();
            // A missing folder list becomes a null entity list, not an empty one. Callers must
            // tell the two apart.
            if (advertFolders5 != null) {
                // Presizes the list from the iterable, which falls back to 10 when the size cannot
                // be known.
                list = new ArrayList<>(kotlin.collections.v.r0(advertFolders5, 10));
                for (AdvertFolderDto next2 : (Iterable<AdvertFolderDto>) advertFolders5) {
                    list.add(AdvertFolderEntityKt.toAdvertFolderEntity(next2));
                }
            }
            ContextLinkList contextLinkList = advertFolderListDto3.getContextLinkList();
            AdvertFoldersEntity advertFoldersEntity = new AdvertFoldersEntity(list, contextLinkList);
            return new FavoritesGetAllListsResponse(advertFoldersEntity);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws any Throwable without declaring it by relying on generic type erasure.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
