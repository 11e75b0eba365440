/*
 * Sends an HTTP DELETE to a URL and drops the response. process takes the URL as its input, delete
 * builds the request, and WhNetworkUseCase.execute sends it with the setup this use case got
 * through the WhAppUseCase constructor.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;

/**
 * Deletes the job application contact data saved in the applicant's profile; run expects the
 * contact data URL.
 */
public final class ContactDataDeleteUseCase extends WhAppUseCase {

    public ContactDataDeleteUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl iadCookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean requiresAuth) {
        super(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, requiresAuth);
    }

    @Override
    public final Object process(Object input) {
        // The input must be a String, or the cast throws; Unit is returned because the deletion
        // yields no value.
        this.delete((String) input);
        return kotlin.Unit.INSTANCE;
    }

    public final void delete(String url) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.delete();
        // Nothing reads the body, so it is closed at once to free the response's resources.
        WhNetworkUseCase.execute(this, requestBuilder.build()).body().close();
    }
}
