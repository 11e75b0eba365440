/*
 * Fetches job autocomplete suggestions. The URL from the data gets the search term as a query
 * parameter, a request for it goes through WhNetworkUseCase.execute, and the body is parsed by
 * Gson into a JobsAutoCompleteSuggestion. Process is the generic entry point and casts its input
 * to JobsAutoCompleteData. Every throwable, checked ones included, leaves through rethrowUnchecked
 * unchanged.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import com.google.gson.Gson;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.network_usecases.search.JobsAutoCompleteSuggestion;

import java.util.List;

public final class JobsAutoCompleteUseCase extends WhAppUseCase {
    public final JobsAutoCompleteSuggestion fetchSuggestions(JobsAutoCompleteData data) {
        try {
            Response response;
            data.getClass();
            String rawUrl = data.getUrl();
            rawUrl.getClass();
            // HttpUrl.parse returns null for a malformed URL; the query step is then skipped and
            // the null check below throws NullPointerException.
            HttpUrl url = HttpUrl.parse(rawUrl);
            if (url != null) {
                HttpUrl.Builder queryBuilder = url.newBuilder();
                // The term is turned into a string, so a parameter name q and the term dev append
                // ?q=dev to the URL.
                queryBuilder.addQueryParameter(data.getQueryParameterName(), data.getTerm().toString());
                url = queryBuilder.build();
            }
            // OkHttp's Request.Builder uses GET unless a method is set, so this builds a GET
            // request.
            Request.Builder builder = new Request.Builder();
            url.getClass();
            builder.url(url);
            response = WhNetworkUseCase.execute(this, builder.build());
            try {
                // The whole body is read into one string before parsing, and the finally block
                // closes the body whether or not parsing succeeds.
                Object fromJson = this.gson.fromJson(response.body().string(), JobsAutoCompleteSuggestion.class);
                // Gson returns null for an empty body, which this check turns into a
                // NullPointerException.
                fromJson.getClass();
                return (JobsAutoCompleteSuggestion) fromJson;
            } finally {
                response.body().close();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final Object process(Object obj) {
        return fetchSuggestions((JobsAutoCompleteData) obj);
    }

    public JobsAutoCompleteUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl cookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler, cookieImpl, adDetailConfig, credentialStore, list, enabled);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The type parameter is erased, so the cast does nothing at runtime and the original
        // throwable is thrown as it is.
        throw (T) thrown;
    }
}
