/*
 * Loads the page shown after a job application is sent: it requests the given URL through the
 * WhAppUseCase network execution and parses the JSON body with Gson into a
 * JobApplicationSuccessDto. process is the untyped entry point, casting its argument to the URL
 * and rethrowing IOExceptions unchecked. The finally block closes the response body whether
 * parsing succeeds or throws.
 */
package unnamed;

import at.syrodor.models.jobs.application.JobApplicationSuccessDto;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;

/**
 * Fetches the success page of a sent job application (its widgets) from its link; the Koin
 * network module registers it beside ContactDataFormFetcher (made-up UserRepository there).
 */
public final class JobApplicationSuccessFetcher extends WhAppUseCase {
    public JobApplicationSuccessFetcher(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl iadCookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, enabled);
    }

    public final JobApplicationSuccessDto getJobApplicationSuccess(String url) throws IOException {
        Response response = WhNetworkUseCase.execute(this, new Request.Builder().url(url).build());
        try {
            // Gson yields null for an empty body; that case becomes an IOException instead of a
            // null result.
            JobApplicationSuccessDto success = this.gson.fromJson(response.body().string(), JobApplicationSuccessDto.class);
            if (success == null) {
                throw new IOException("Empty job application success from " + url);
            }
            return success;
        } finally {
            response.body().close();
        }
    }

    @Override
    public final Object process(Object url) {
        try {
            // A non-String argument fails with ClassCastException.
            return getJobApplicationSuccess((String) url);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
