/*
 * Builds a POST whose body is the request's enabled flag under the key "enabled" and sends it to
 * the request's URI. It runs through WhNetworkUseCase.execute with this use case. process is the
 * untyped entry point: it casts its argument and delegates to saveFilterPreference.
 */
package unnamed;

import at.syrodor.models.personalization.SaveUserFilterPreferenceRequest;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import com.google.gson.Gson;
import okhttp3.Request;

import java.util.Collections;
import java.util.List;

/**
 * Saves whether one user filter preference is enabled: posts {"enabled": ...} to the preference's
 * URI and ignores the reply.
 */
public final class SaveFilterService extends WhAppUseCase {
    public SaveFilterService(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl cookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler, cookieImpl, adDetailConfig, credentialStore, list, enabled);
    }

    public final void saveFilterPreference(SaveUserFilterPreferenceRequest request) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.method("POST", toRequestBody(Collections.singletonMap("enabled", request.getEnabled())));
        requestBuilder.url(request.getUri());
        // The reply body is closed unread, so OkHttp can release the connection. Nothing from the
        // reply reaches the caller.
        WhNetworkUseCase.execute(this, requestBuilder.build()).body().close();
    }

    @Override
    public final Object process(Object request) {
        // A request of any other type throws ClassCastException here, and a successful save always
        // answers Unit.
        saveFilterPreference((SaveUserFilterPreferenceRequest) request);
        return kotlin.Unit.INSTANCE;
    }
}
