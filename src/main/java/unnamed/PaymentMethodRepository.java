/*
 * Fetches an application token by POSTing a PostBody to the base URL from requestConfig and
 * sending the request through execute. The response body is parsed with Gson into ApplicationData.
 * Its token is stored on tokenHolder and then returned. process is the generic entry point; it
 * casts its argument and delegates here. Every failure is rethrown unchecked.
 */
package unnamed;

import at.syrodor.models.applicationdata.ApplicationData;
import at.syrodor.models.applicationdata.ApplicationToken;
import at.syrodor.models.applicationdata.PostBody;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.RequestBody;

public final class PaymentMethodRepository extends WhNetworkUseCase {

    public final AdDetailConfig tokenHolder;
    public final StoryblokConfig requestConfig;

    public PaymentMethodRepository(
        ModelWrapper httpClient,
        Gson gson,
        ClientInfoProvider errorHandler,
        IadCookieImpl iadCookieSetter,
        AdDetailConfig tokenHolder,
        StoryblokConfig requestConfig
    ) {
        super(httpClient, gson, errorHandler, iadCookieSetter);
        this.tokenHolder = tokenHolder;
        this.requestConfig = requestConfig;
    }

    @Override
    public final Object process(Object object) {
        return fetchApplicationToken((PostBody) object);
    }

    public final ApplicationToken fetchApplicationToken(PostBody input) {
        try {
            Request.Builder b = new Request.Builder();
            b.url(requestConfig.getBaseUrl());
            RequestBody body = toRequestBody(input);
            b.method("POST", body);
            Response response = execute(this, b.build());
            Object parsed;
            try {
                // The body is closed in finally, so it is released even when reading or parsing
                // throws.
                parsed = gson.fromJson(response.body().string(), ApplicationData.class);
            } finally {
                response.body().close();
            }
            ApplicationToken authorizationToken = ((ApplicationData) parsed).getApplicationToken();
            // tokenHolder must be an AdDetailConfigData at run time; any other AdDetailConfig
            // fails this cast after the request has already completed.
            AdDetailConfigData config = (AdDetailConfigData) tokenHolder;
            config.applicationToken = authorizationToken;
            return authorizationToken;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
