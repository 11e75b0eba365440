/*
 * Fetches one user alert's advert count from the alert's count link and pairs it with the alert's
 * id. `request` turns every failure into AlertCountNotFetchedException. The base class's untyped
 * `process` casts its input to the request data and calls `request`. It passes that checked
 * exception on unchanged, although its signature declares none.
 */
package at.syrodor.network_usecases.useralert;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.useralert.UserAlertGetAdvertCountResponse;

import java.util.List;

import unnamed.AdDetailConfig;
import unnamed.CredentialStore;
import unnamed.ModelWrapper;
import unnamed.UserAlertAdvertCountRequestData;
import unnamed.UserAlertAdvertCountResult;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ClientInfoProvider;

/**
 * Loads the number of adverts of one user alert from the alert's count link. Any failure is
 * reported as AlertCountNotFetchedException carrying the alert's id, so the list can tell which
 * row's count is missing.
 */
public final class UserAlertAdvertCountUseCase extends WhAppUseCase {

    public UserAlertAdvertCountUseCase(ModelWrapper okHttpClient, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl cookieUtil, AdDetailConfig appConfig, CredentialStore credentialStore, List analyticsEventDecorator, boolean flag) {
        super(okHttpClient, gson, errorHandler, cookieUtil, appConfig, credentialStore, analyticsEventDecorator, flag);
    }

    public final UserAlertAdvertCountResult request(UserAlertAdvertCountRequestData requestData) throws AlertCountNotFetchedException {
        try {
            Response response = WhNetworkUseCase.execute(this, new Request.Builder().url(requestData.getUri()).build());
            UserAlertGetAdvertCountResponse countResponse;
            try {
                // `string()` reads the whole body into memory before Gson parses it.
                countResponse = this.gson.fromJson(response.body().string(), UserAlertGetAdvertCountResponse.class);
            } finally {
                // Closes the body whether or not parsing succeeded.
                response.body().close();
            }
            // When Gson yields null, the count is null rather than an error, and the alert's id is
            // kept either way.
            return new UserAlertAdvertCountResult(requestData.getAlertId(), countResponse != null ? countResponse.getAdvertCount() : null);
        } catch (Throwable throwable) {
            // Catches Throwable, so a missing body or a network or parsing error all become this
            // exception, with the first error kept as its cause.
            throw new AlertCountNotFetchedException(requestData.getAlertId(), throwable);
        }
    }

    @Override
    public final Object process(Object request) {
        try {
            return request((UserAlertAdvertCountRequestData) request);
        } catch (AlertCountNotFetchedException e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time, and the same exception
        // object is thrown as it is.
        throw (T) thrown;
    }
}
