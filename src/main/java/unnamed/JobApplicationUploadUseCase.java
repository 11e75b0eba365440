/*
 * Sends a job application as a POST request and turns the JSON reply into a result holding a
 * success link. process casts its argument to LegacyJobsApplicationRequestData and calls
 * submitApplication, which builds the request from the data's URL and application body, runs it
 * through WhNetworkUseCase.execute, parses the body with the inherited gson into
 * LegacyJobApplicationUploadedDto and wraps the jobApplicationSuccess URI from its context links.
 */
package unnamed;

import at.syrodor.models.jobs.application.LegacyJobApplicationUploadedDto;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class JobApplicationUploadUseCase extends WhAppUseCase {
    public JobApplicationUploadUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    @Override
    public final Object process(Object obj) {
        return submitApplication((LegacyJobsApplicationRequestData) obj);
    }

    public final JobApplicationUploadResult submitApplication(LegacyJobsApplicationRequestData legacyJobsApplicationRequestData) {
        try {
            // getClass works as a null check: a null argument throws NullPointerException before
            // any request is built.
            legacyJobsApplicationRequestData.getClass();
            Request.Builder requestBuilder2 = new Request.Builder();
            requestBuilder2.url(legacyJobsApplicationRequestData.getUrl());
            requestBuilder2.method("POST", toRequestBody(legacyJobsApplicationRequestData.getJobsApplicationData()));
            Response response = WhNetworkUseCase.execute(this, requestBuilder2.build());
            Object parsed;
            try {
                parsed = this.gson.fromJson(response.body().string(), LegacyJobApplicationUploadedDto.class);
                // Same null check on the parsed DTO: Gson returns null for an empty body, which
                // fails here instead of at getContextLinks.
                parsed.getClass();
            } finally {
                // Closing in finally releases the body even when reading or parsing throws.
                response.body().close();
            }
            LegacyJobApplicationUploadedDto dto = (LegacyJobApplicationUploadedDto) parsed;
            return new JobApplicationUploadResult(dto.getContextLinks().getUri("jobApplicationSuccess"));
        } catch (Throwable thrown) {
            // Every failure, checked or unchecked, reaches the caller unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
