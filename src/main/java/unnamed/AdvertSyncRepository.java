/*
 * Sends a contact-data save request as a JSON POST through the inherited network use case and
 * discards the response body. process is the generic entry point: it casts its input to the
 * request type and returns Unit because no payload comes back. Any failure is reported to
 * Crashlytics together with the request and exception text, then rethrown to the caller.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;

public final class AdvertSyncRepository extends WhAppUseCase {

    public AdvertSyncRepository(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl iadCookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors, boolean requiresAuth) {
        super(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, interceptors, requiresAuth);
    }

    @Override
    public final Object process(Object input) {
        this.save(((ContactDataSaveRequest)input));
        return kotlin.Unit.INSTANCE;
    }

    public final void save(ContactDataSaveRequest contactDataSaveRequest) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(contactDataSaveRequest.getEndpointUrl());
        requestBuilder.method("POST", this.toRequestBody(contactDataSaveRequest.getRequest().toJsonObject()));
        Request request = requestBuilder.build();
        try {
            // Closing the body releases the response without reading its content.
            WhNetworkUseCase.execute(this, request).body().close();
        }
        catch(Exception exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Error saving job application contact data: \nrequest: " + contactDataSaveRequest + " \nexception: " + exception));
            throw exception;
        }
    }
}
