/*
 * Fetches the list of phone number prefixes. It reads the phoneNumberPrefixListUri link from the
 * user details store, requests that URI through WhNetworkUseCase.execute, and parses the body with
 * Gson into a PhonePrefixDto array. process adapts the generic use-case entry point to this call,
 * and any failure is rethrown unchecked.
 */
package unnamed;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.user.PhonePrefixDto;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class PhonePrefixesLoader extends WhAppUseCase {
    public final UserProfileRepository phoneStore;

    public PhonePrefixesLoader(AdDetailConfig config, CredentialStore credentialStore, UserProfileRepository phoneStore, ClientInfoProvider errorHandler, ModelWrapper modelWrapper, IadCookieImpl iadCookie, Gson gson, List interceptors) {
        super(modelWrapper, gson, errorHandler, iadCookie, config, credentialStore, interceptors, false);
        this.phoneStore = phoneStore;
    }

    @Override
    public final Object process(Object input) {
        return fetchPhonePrefixes((kotlin.Unit) input);
    }

    public final PhonePrefixDto[] fetchPhonePrefixes(kotlin.Unit input) {
        try {
            String uri;
            input.getClass();
            // phoneStore must be a UserDetailsInfoStoreImpl, or this cast throws. When the store
            // has no context links, uri stays null.
            ContextLinkList contextLinkList = ((UserDetailsInfoStoreImpl) this.phoneStore).getContextLinks();
            if (contextLinkList != null) {
                uri = contextLinkList.getUri("phoneNumberPrefixListUri");
            } else {
                uri = null;
            }
            if (uri != null) {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(uri);
                Response responseBody = WhNetworkUseCase.execute(this, requestBuilder.build());
                try {
                    Object result = this.gson.fromJson(responseBody.body().string(), PhonePrefixDto[].class);
                    // Null check on the parsed result. Gson returns null for an empty body, which
                    // makes getClass throw instead of returning null.
                    result.getClass();
                    return (PhonePrefixDto[]) result;
                } finally {
                    // The body is closed in finally, so it is released even when reading or
                    // parsing fails.
                    responseBody.body().close();
                }
            }
            // Reached only when the context links or the URI are missing.
            ThrowHelper.throwIllegalArgument("Phone number prefixes URI is missing");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
