package unnamed;

import at.syrodor.models.personalization.SaveFilterPreferencesRequest;
import at.syrodor.network_usecases.BaseUseCase;
import at.syrodor.network_usecases.RequestExecutor;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class SaveFilterPreferencesUseCase extends BaseUseCase {
    /**
     * Sends the request as a POST body to the URI the request carries, and ignores the reply.
     */
    public final void saveFilterPreferences(SaveFilterPreferencesRequest request) {
        request.getClass();
        RequestBuilder2 requestBuilder = new RequestBuilder2();
        requestBuilder.method("POST", toRequestBody(request));
        requestBuilder.setUrl(request.getUri());
        HttpRequest httpRequest = new HttpRequest(requestBuilder);
        // The response body is closed right away, since nothing from the reply is read.
        RequestExecutor.execute(this, httpRequest).body.close();
    }

    @Override
    public final Object perform(Object obj) {
        saveFilterPreferences((SaveFilterPreferencesRequest) obj);
        // Returns Kotlin's Unit value, because perform must return an object.
        return kotlin.v.a;
    }

    public SaveFilterPreferencesUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler, IadCookieImpl cookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler, cookieImpl, adDetailConfig, credentialStore, list, enabled);
    }
}
