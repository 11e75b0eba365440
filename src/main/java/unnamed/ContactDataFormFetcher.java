/*
 * Loads the contact data form by sending a GET request for the given URL through
 * WhNetworkUseCase.execute with this use case's settings, then parses the JSON body with the
 * inherited Gson into a JobApplicationContactDataFormDto. process is the untyped entry point: it
 * casts its input to the URL and calls fetch.
 */
package unnamed;

import at.syrodor.models.jobs.application.JobApplicationContactDataFormDto;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;

/**
 * Fetches the job application's contact data form from its link.
 */
public final class ContactDataFormFetcher extends WhAppUseCase {
    public ContactDataFormFetcher(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl iadCookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, enabled);
    }

    public final JobApplicationContactDataFormDto fetch(String url) throws IOException {
        Response response = WhNetworkUseCase.execute(this, new Request.Builder().url(url).build());
        try {
            JobApplicationContactDataFormDto form = this.gson.fromJson(response.body().string(), JobApplicationContactDataFormDto.class);
            // Gson returns null for an empty body, so an empty response becomes an IOException
            // naming the URL instead of a null form.
            if (form == null) {
                throw new IOException("Empty contact data form from " + url);
            }
            return form;
        } finally {
            response.body().close();
        }
    }

    @Override
    public final Object process(Object url) {
        try {
            // Input that is not a String throws ClassCastException. IOException is rethrown
            // unchecked because process declares no checked exceptions.
            return fetch((String) url);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
