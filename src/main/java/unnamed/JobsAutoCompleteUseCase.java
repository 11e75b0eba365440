package unnamed;

import at.syrodor.network_usecases.BaseUseCase;
import at.syrodor.network_usecases.RequestExecutor;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.network_usecases.search.JobsAutoCompleteSuggestion;

import java.util.List;

/**
 * Fetches autocomplete suggestions by adding the search term as a query parameter to a configured
 * URL.
 */
public final class JobsAutoCompleteUseCase extends BaseUseCase {
    public final JobsAutoCompleteSuggestion fetchSuggestions(JobsAutoCompleteData data) {
        try {
            Response2 response;
            data.getClass();
            String rawUrl = data.getUrl();
            rawUrl.getClass();
            // A URL that fails to parse leaves this null; the getClass call below then throws
            // instead of sending a request.
            HttpUrl url = null;
            try {
                HttpUrlBuilder builder = new HttpUrlBuilder();
                builder.parse(null, rawUrl);
                url = builder.build();
            } catch (IllegalArgumentException ignored) {
            }
            if (url != null) {
                HttpUrlBuilder queryBuilder = url.newBuilder();
                // The parameter name comes from the data, so the same use case can serve endpoints
                // that expect different query keys.
                queryBuilder.addQueryParameter(data.getQueryParameterName(), data.getTerm().toString());
                url = queryBuilder.build();
            }
            RequestBuilder2 builder = new RequestBuilder2();
            url.getClass();
            builder.url = url;
            response = RequestExecutor.execute(this, new HttpRequest(builder));
            try {
                Object fromJson = this.gson.d(JobsAutoCompleteSuggestion.class, response.body.string());
                fromJson.getClass();
                return (JobsAutoCompleteSuggestion) fromJson;
            } finally {
                response.body.close();
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves this method unchanged and without a wrapper.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final Object perform(Object obj) {
        return fetchSuggestions((JobsAutoCompleteData) obj);
    }

    public JobsAutoCompleteUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler, IadCookieImpl cookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler, cookieImpl, adDetailConfig, credentialStore, list, enabled);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
