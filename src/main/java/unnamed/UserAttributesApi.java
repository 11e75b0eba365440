/*
 * Network use case that fetches a URL and parses the JSON body into a UserAttributesPreference
 * with Gson. process receives the URL as an untyped argument and hands it to fetchUserAttributes.
 * Any failure, checked or not, propagates unchanged through rethrow instead of being wrapped.
 */
package unnamed;

import at.syrodor.models.personalization.UserAttributesPreference;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAttributesApi extends WhAppUseCase {

    @Override
    public final Object process(Object url) {
        return fetchUserAttributes((String) url);
    }

    public final UserAttributesPreference fetchUserAttributes(final String url) {
        try {
            final Request.Builder requestBuilderFormat = new Request.Builder().url(url);
            Response httpResponse2 = WhNetworkUseCase.execute(this, requestBuilderFormat.build());
            Object objFromJson;
            try {
                // string() reads the whole body into memory, and the finally block closes the body
                // even when parsing throws.
                objFromJson = this.gson.fromJson(httpResponse2.body().string(), UserAttributesPreference.class);
                // Throws a NullPointerException when Gson returns null, for example for an empty
                // body.
                objFromJson.getClass();
            } finally {
                httpResponse2.body().close();
            }
            return (UserAttributesPreference) objFromJson;
        } catch (Throwable th3) {
            // rethrow relies on generic type erasure, so checked exceptions such as IOException
            // leave this method without a throws clause or a wrapper.
            throw rethrow(th3);
        }
    }

    public UserAttributesApi(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors, boolean requiresAuth) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, interceptors, requiresAuth);
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
