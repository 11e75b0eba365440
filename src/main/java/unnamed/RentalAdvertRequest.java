package unnamed;

import at.syrodor.models.rental.RentalAdvert;
import at.syrodor.network_usecases.AppUseCase;
import at.syrodor.network_usecases.NetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class RentalAdvertRequest extends AppUseCase {
    /**
     * Fetches one advert and parses the JSON body into a RentalAdvert; the same string serves as
     * both arguments to the request builder.
     */
    public final RentalAdvert fetchRentalAdvert(String str) {
        try {
            HttpRequestBuilder requestBuilderBuildRequest = StringFormatter.buildRequest(str, str);
            HttpResponse httpResponseExecute = NetworkUseCase.execute(this, new HttpRequest(requestBuilderBuildRequest));
            Object objE;
            try {
                // getClass throws on a null parse result, so the caller never receives null.
                objE = this.gson.d(RentalAdvert.class, httpResponseExecute.body.string());
                objE.getClass();
            } finally {
                // The body is closed in finally so the connection is released even when reading or
                // parsing fails.
                httpResponseExecute.body.close();
            }
            return (RentalAdvert) objE;
        } catch (Throwable th) {
            // Any failure, checked or not, is rethrown unchanged instead of being wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object perform(Object obj) {
        return fetchRentalAdvert((String) obj);
    }

    public RentalAdvertRequest(UseCaseEnvironment environment, com.google.gson.a gson, RequestConfig requestConfig,
            IadCookieImpl cookie, SessionStore sessionStore, ErrorMapper errorMapper, List list, boolean z) {
        super(environment, gson, requestConfig, cookie, sessionStore, errorMapper, list, z);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
