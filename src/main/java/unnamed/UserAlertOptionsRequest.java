/*
 * Network use case that sends a GET to the given URL, parses the JSON body with Gson into
 * UserAlertOptions and returns the result.
 */
package unnamed;

import at.syrodor.models.profile.useralert.dtos.UserAlertOptions;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAlertOptionsRequest extends WhAppUseCase {

    public UserAlertOptionsRequest(ModelWrapper networkClient, Gson aVar, ClientInfoProvider errorHandler, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors, boolean requiresAuth) {
        super(networkClient, aVar, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, interceptors, requiresAuth);
    }

    @Override
    public final Object process(Object url) {
        return fetchUserAlertOptions((String) url);
    }

    public final UserAlertOptions fetchUserAlertOptions(String url) {
        try {
            Request.Builder requestBuilder = new Request.Builder().url(url);
            Response execute = WhNetworkUseCase.execute(this, requestBuilder.build());
            Object userAlertOptions;
            // The body is closed in finally, so it is released whether parsing succeeds or throws.
            try {
                userAlertOptions = this.gson.fromJson(execute.body().string(), UserAlertOptions.class);
                // getClass() fails with NullPointerException when Gson returns null, for example
                // when the body is empty.
                userAlertOptions.getClass();
            } finally {
                execute.body().close();
            }
            return (UserAlertOptions) userAlertOptions;
        } catch (Throwable thrown) {
            // Any caught Throwable, including a checked IOException, is rethrown unchanged without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
