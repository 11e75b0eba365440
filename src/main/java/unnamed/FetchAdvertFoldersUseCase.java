/*
 * Network use case that loads the user's advert folders. It reads the folders link from the stored
 * user context links and sends a request to that URL through WhNetworkUseCase.execute. It then
 * parses the JSON body with Gson into AdvertFolderListDto and maps each folder DTO to an entity.
 * The entities and the response's context links are wrapped in FavoritesGetAllListsResponse. Any
 * throwable, checked or not, reaches the caller unwrapped.
 */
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
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.List;

public final class FetchAdvertFoldersUseCase extends WhAppUseCase {
    public FetchAdvertFoldersUseCase(ModelWrapper apiClient, Gson gson2, ClientInfoProvider apiEndpoints5,
            IadCookieImpl iadCookieImpl6, AdDetailConfig applicationTokenConfig7, CredentialStore credentialStore8,
            List list9, boolean requiresAuth) {
        super(apiClient, gson2, apiEndpoints5, iadCookieImpl6, applicationTokenConfig7, credentialStore8, list9, requiresAuth);
    }

    @Override
    public final Object process(Object d) {
        try {
            // The store must be a UserCredentialStoreImpl; any other CredentialStore makes this
            // cast throw ClassCastException.
            UserContextLinks links = ((UserCredentialStoreImpl) store).getUserContextLinks();
            ArrayList<AdvertFolderEntity> list = null;
            String url;
            // With no stored context links, the URL stays null and is handed to the request
            // builder as is.
            if (links != null) {
                url = links.getShowUserFoldersLink();
            } else {
                url = null;
            }
            Request.Builder requestBuilder = new Request.Builder().url(url);
            Response httpResponse22 = WhNetworkUseCase.execute(this, requestBuilder.build());
            Object parsedBody;
            try {
                // The body is read fully into a string, and the finally block closes it even when
                // reading or Gson parsing throws.
                parsedBody = this.gson.fromJson(httpResponse22.body().string(), AdvertFolderListDto.class);
            } finally {
                httpResponse22.body().close();
            }
            AdvertFolderListDto advertFolderListDto3 = (AdvertFolderListDto) parsedBody;
            Iterable advertFolders5 = advertFolderListDto3.getAdvertFolders();
            // A null folder array leaves the entity list null rather than empty;
            // collectionSizeOrDefault presizes the list from the collection size, or with 10 when
            // the size is unknown.
            if (advertFolders5 != null) {
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(advertFolders5, 10));
                for (AdvertFolderDto next2 : (Iterable<AdvertFolderDto>) advertFolders5) {
                    list.add(AdvertFolderEntityKt.toAdvertFolderEntity(next2));
                }
            }
            ContextLinkList contextLinkList = advertFolderListDto3.getContextLinkList();
            AdvertFoldersEntity advertFoldersEntity = new AdvertFoldersEntity(list, contextLinkList);
            return new FavoritesGetAllListsResponse(advertFoldersEntity);
        } catch (Throwable thrown) {
            // Rethrows the original throwable, including checked ones such as IOException, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable from a method with
     * no checked throws clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
