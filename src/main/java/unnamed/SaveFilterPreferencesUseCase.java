/*
 * Sends a SaveFilterPreferencesRequest as a POST body to the request's URI through
 * WhNetworkUseCase.execute and closes the response without reading it. Process adapts this to the
 * generic use case interface and returns Unit.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import com.google.gson.Gson;
import okhttp3.Request;

import at.syrodor.models.personalization.SaveFilterPreferencesRequest;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class SaveFilterPreferencesUseCase extends WhAppUseCase {
    public final void saveFilterPreferences(SaveFilterPreferencesRequest request) {
        // A null request throws NullPointerException before any request is built.
        request.getClass();
        Request.Builder requestBuilder = new Request.Builder();
        // The request object is turned into the POST body by toRequestBody from the base use case.
        requestBuilder.method("POST", toRequestBody(request));
        requestBuilder.url(request.getUri());
        Request httpRequest = requestBuilder.build();
        // Closing the body releases the response; its content is ignored, and errors from execute
        // propagate to the caller.
        WhNetworkUseCase.execute(this, httpRequest).body().close();
    }

    @Override
    public final Object process(Object request) {
        saveFilterPreferences((SaveFilterPreferencesRequest) request);
        return kotlin.Unit.INSTANCE;
    }

    public SaveFilterPreferencesUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl cookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler, cookieImpl, adDetailConfig, credentialStore, list, enabled);
    }
}
