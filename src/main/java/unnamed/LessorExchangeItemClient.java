/*
 * Fetches a LessorExchangeItem by sending an OkHttp request to the given URL through
 * WhNetworkUseCase.execute and parsing the response body with Gson. process() is the untyped entry
 * point, and it expects the URL as a String.
 */
package unnamed;

import at.syrodor.models.rental.LessorExchangeItem;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.gson.Gson;

import java.util.List;
import okhttp3.Request;
import okhttp3.Response;

public final class LessorExchangeItemClient extends WhAppUseCase {
    public LessorExchangeItemClient(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl iadCookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, flag);
    }

    @Override
    public final Object process(Object object) {
        // The input must be a String URL; any other type fails the cast with a ClassCastException.
        return this.fetchLessorExchangeItem(((String)object));
    }

    public final LessorExchangeItem fetchLessorExchangeItem(String requestUrl) {
        try {
            Request.Builder requestBuilder = new Request.Builder().url(requestUrl);
            // A builder with only a URL set produces a GET request, per OkHttp defaults.
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            Object item;
            try {
                // The whole body is read as text before parsing; the finally block closes the body
                // even when reading or Gson parsing throws.
                item = this.gson.fromJson(response.body().string(), LessorExchangeItem.class);
            }
            finally {
                response.body().close();
            }
            return (LessorExchangeItem)item;
        }
        catch(Throwable thrown) {
            // Any failure, checked or unchecked, propagates as the original throwable without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
