package unnamed;

import at.syrodor.model.common.ContextLink;
import at.syrodor.models.user.UserContextLinks;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.stores.impl.UserCredentialStoreImpl;

import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the signed-in user's context links: reads the app configuration's link of
 * ContextLink.USER_CONTEXT_LINKS with the user's id as its last path segment (as the user's other
 * resources are read) and keeps them in the credential store, where their readers find them.
 */
public final class UserContextStore extends WhAppUseCase {
    public UserContextStore(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    @Override
    public final Object process(Object userId) {
        return loadUserContextLinks((String) userId);
    }

    public final UserContextLinks loadUserContextLinks(String userId) {
        try {
            Map<String, String> urls = ((AdDetailConfigData) this.appConfig).urls;
            // A missing link or an unparsable URL throws, which fails the sync step.
            HttpUrl url = HttpUrl.get(urls != null ? urls.get(ContextLink.USER_CONTEXT_LINKS) : null)
                    .newBuilder().addPathSegment(userId).build();
            Response response = WhNetworkUseCase.execute(this, new Request.Builder().url(url).build());
            UserContextLinks userContextLinks;
            try {
                userContextLinks = this.gson.fromJson(response.body().string(), UserContextLinks.class);
            } finally {
                response.body().close();
            }
            ((UserCredentialStoreImpl) getStore()).setUserContextLinks(userContextLinks);
            return userContextLinks;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
