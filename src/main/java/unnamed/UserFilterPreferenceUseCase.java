/*
 * Fetches the user filter preference: looks up the URL stored under UserFilterPreference in the
 * app config's urls map, runs the request through WhNetworkUseCase.execute, and parses the
 * response body with Gson into a UserFilterPreference. requestModel is not read.
 */
package unnamed;

import at.syrodor.models.personalization.UserFilterPreference;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Map;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class UserFilterPreferenceUseCase extends WhAppUseCase {
    public UserFilterPreferenceUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl httpClient, AdDetailConfig appConfig, CredentialStore credentialStore, List otherInterceptors, boolean isWhApp) {
        super(modelWrapper, gson, errorHandler, httpClient, appConfig, credentialStore, otherInterceptors, isWhApp);
    }

    @Override
    public final Object process(Object requestModel) {
        try {
            Map map = ((AdDetailConfigData) this.appConfig).urls;
            String url = map != null ? (String) map.get("UserFilterPreference") : null;
            Request request = new Request.Builder().url(url).build();
            Response response = WhNetworkUseCase.execute(this, request);
            Object preference;
            try {
                preference = this.gson.fromJson(response.body().string(), UserFilterPreference.class);
            } finally {
                response.body().close();
            }
            return (UserFilterPreference) preference;
        } catch (Throwable throwable) {
            // Every failure, checked or not, is rethrown as the original object. rethrow never
            // returns, and the throw here only lets the method end without a return value.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown with its real
        // type.
        throw (T) thrown;
    }
}
