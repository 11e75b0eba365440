/*
 * A use case that fetches a RentalAdvert from a URL: it builds a request, runs it through the
 * WhNetworkUseCase pipeline and parses the JSON body with gson. process is the generic entry point
 * and only casts its argument to String.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

import at.syrodor.models.rental.RentalAdvert;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class RentalAdvertRequest extends WhAppUseCase {
    public final RentalAdvert fetchRentalAdvert(String url) {
        try {
            // OkHttp's builder defaults to GET when no method is set.
            Request.Builder requestBuilderBuildRequest = new Request.Builder().url(url);
            Response httpResponseExecute = WhNetworkUseCase.execute(this, requestBuilderBuildRequest.build());
            Object objE;
            try {
                objE = this.gson.fromJson(httpResponseExecute.body().string(), RentalAdvert.class);
                // A body that parses to null makes getClass throw instead of returning null.
                objE.getClass();
            } finally {
                // Closes the body whether parsing succeeds or throws.
                httpResponseExecute.body().close();
            }
            return (RentalAdvert) objE;
        } catch (Throwable th) {
            // Every failure, checked or not, is rethrown as the same Throwable and not wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object process(Object url) {
        return fetchRentalAdvert((String) url);
    }

    public RentalAdvertRequest(ModelWrapper environment, Gson gson, ClientInfoProvider requestConfig,
            IadCookieImpl cookie, AdDetailConfig sessionStore, CredentialStore errorMapper, List interceptors, boolean requiresAuth) {
        super(environment, gson, requestConfig, cookie, sessionStore, errorMapper, interceptors, requiresAuth);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
