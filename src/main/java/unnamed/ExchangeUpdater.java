/*
 * Sends a PUT with an empty body to a given URL and parses the JSON response into an Exchange
 * using the inherited Gson instance. process is the untyped entry point; it casts its argument to
 * the URL string and calls update.
 */
package unnamed;

import at.syrodor.models.rental.Exchange;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;
import at.syrodor.network_usecases.WhNetworkUseCase;

public final class ExchangeUpdater extends WhAppUseCase {
    @Override
    public final Object process(Object obj) {
        return update((String) obj);
    }

    public ExchangeUpdater(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean requiresAuth) {
        super(modelWrapper, gson, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, list, requiresAuth);
    }

    public final Exchange update(String input) {
        try {
            // The input string is the URL of the request.
            Request.Builder requestBuilder = new Request.Builder().url(input);
            requestBuilder.method("PUT", WhNetworkUseCase.emptyBody());
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            Object result;
            try {
                // The body is read fully as a string before parsing, and getClass throws
                // NullPointerException if parsing yields null.
                result = this.gson.fromJson(response.body().string(), Exchange.class);
                result.getClass();
            } finally {
                // The finally block closes the body both on success and when parsing fails.
                response.body().close();
            }
            return (Exchange) result;
        } catch (Throwable th) {
            // Any failure, checked or unchecked, goes through rethrow, which throws it unchanged
            // without wrapping it.
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
