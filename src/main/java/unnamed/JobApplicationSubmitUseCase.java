/*
 * Submits a job application as one JSON POST and returns the success link from the reply. The
 * application DTO is turned into a Gson tree, the form's element values are merged into it, and
 * the result goes to the URL carried in the request data. The reply is parsed as FormUploadResult
 * with its body closed in a finally block, and the URI of its jobApplicationSuccess context link
 * becomes the JobApplicationUploadResult. process is the untyped entry point that casts its
 * argument and calls submitJobApplication.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.models.common.ContextLinkList;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.Request;
import okhttp3.Response;

public final class JobApplicationSubmitUseCase extends WhAppUseCase {

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }

    public final JobApplicationUploadResult submitJobApplication(JobsApplicationUploadRequestData requestData) {
        try {
            requestData.getClass();
            JobsApplicationUploadDto model = requestData.getJobsApplicationDto();
            Gson g = this.gson;
            // getAsJsonObject throws IllegalStateException if the DTO does not serialize to a JSON
            // object.
            JsonObject json = g.toJsonTree(model).getAsJsonObject();

            Set<Map.Entry<String, JsonElement>> entries = requestData.getFormElementValues().toJsonObject().entrySet();
            // JsonObject.add replaces a member of the same name, so form values win over DTO
            // fields with the same key.
            for (Map.Entry<String, JsonElement> entry : entries) {
                json.add(entry.getKey(), entry.getValue());
            }

            Request.Builder builder = new Request.Builder();
            String url = requestData.getUrl();

            builder.url(url);
            builder.method("POST", toRequestBody(json));

            Response resp = WhNetworkUseCase.execute(this, builder.build());
            Object parsed;
            try {
                parsed = g.fromJson(resp.body().string(), FormUploadResult.class);
                // A null parse result, such as from an empty body, throws NullPointerException
                // here and leaves through rethrow.
                parsed.getClass();
            } finally {
                resp.body().close();
            }
            FormUploadResult formUploadResult = (FormUploadResult) parsed;
            ContextLinkList linksJsonObject = formUploadResult.getContextLinks();
            // Only the jobApplicationSuccess link of the reply is kept; other context links are
            // dropped.
            return new JobApplicationUploadResult(linksJsonObject.getUri("jobApplicationSuccess"));
        } catch (Throwable thrown) {
            // Checked exceptions from the call or parsing propagate unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object process(Object config) {
        return submitJobApplication((JobsApplicationUploadRequestData)config);
    }

    public JobApplicationSubmitUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, at.syrodor.network_usecases.cookie.IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors, boolean shouldUpdateSafetyNet) {

        super(modelWrapper, gson, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, interceptors, shouldUpdateSafetyNet);
    }
}
