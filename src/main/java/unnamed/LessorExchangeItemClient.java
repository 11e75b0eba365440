package unnamed;

import at.syrodor.models.rental.LessorExchangeItem;
import at.syrodor.network_usecases.NetworkCalls;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.gson.Gson;

import java.util.List;

/**
 * Use case that fetches a LessorExchangeItem as JSON from a URL.
 */
public final class LessorExchangeItemClient extends WhAppUseCase {
    public LessorExchangeItemClient(ModelWrapper modelWrapper, Gson gson, ErrorHandler3 errorHandler, IadCookieImpl iadCookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, flag);
    }

    @Override
    public final Object perform(Object object) {
        // The input must be the request URL string.
        return this.fetchLessorExchangeItem(((String)object));
    }

    public final LessorExchangeItem fetchLessorExchangeItem(String requestUrl) {
        try {
            // The URL is passed as both arguments of the request builder.
            RequestBuilder2 requestBuilder = StringFormatter.buildRequest(requestUrl, requestUrl);
            HttpResponse2 response = NetworkCalls.execute(this, new HttpRequest(requestBuilder));
            Object item;
            try {
                item = this.jsonParser.parse(LessorExchangeItem.class, response.body.string());
            }
            finally {
                response.body.close();
            }
            return (LessorExchangeItem)item;
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
