/*
 * Fetches autocomplete suggestions. The query's base URL and term are joined into a request URL,
 * and the request is sent through the shared network use case. Gson then parses the response body
 * into an AutoCompleteItem array.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.network_usecases.search.AutoCompleteItem;

import java.util.List;

public final class AutoCompleteService extends WhAppUseCase {
    @Override
    public final Object apply(Object obj) {
        return loadSuggestions((AutoCompleteQuery) obj);
    }

    public final AutoCompleteItem[] loadSuggestions(AutoCompleteQuery query) {
        try {
            // getClass() on a null query throws NullPointerException before any request is built.
            query.getClass();
            String url = HashUtils.concat(query.baseUrl, query.term);
            RequestBuilder2 requestBuilder2 = new RequestBuilder2();
            requestBuilder2.url(url);
            HttpResponse2 httpResponse = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder2));
            Object items;
            try {
                items = this.gson.d(AutoCompleteItem[].class, httpResponse.body.string());
                items.getClass();
            } finally {
                httpResponse.body.close();
            }
            return (AutoCompleteItem[]) items;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public AutoCompleteService(NetworkClient networkClient, com.google.gson.a gson, NetworkConfig networkConfig, IadCookieImpl cookie,
            AppSession appSession, ResponseHandler responseHandler, List items, boolean flag) {
        super(networkClient, gson, networkConfig, cookie, appSession, responseHandler, items, flag);
    }

    /**
     * Rethrows any Throwable unchanged, so checked exceptions from the network call escape without
     * wrapping; the RuntimeException return type only lets call sites write it as a throw
     * expression.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
