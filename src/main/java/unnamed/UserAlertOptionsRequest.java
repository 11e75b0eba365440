package unnamed;

import at.syrodor.models.profile.useralert.dtos.UserAlertOptions;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

/**
 * Use case that fetches user alert options from a URL and parses the JSON body with Gson.
 */
public final class UserAlertOptionsRequest extends WhAppUseCase {

    public UserAlertOptionsRequest(NetworkClient networkClient, com.google.gson.a aVar, ErrorHandler3 errorHandler, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean z10) {
        super(networkClient, aVar, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, list, z10);
    }

    @Override
    public final Object run(Object url) {
        return fetchUserAlertOptions((String) url);
    }

    public final UserAlertOptions fetchUserAlertOptions(String url) {
        try {
            RequestBuilder2 requestBuilder = RequestBuilders.fromUrl(url, url);
            HttpResponse2 execute = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder));
            Object obj;
            try {
                obj = this.gson.d(UserAlertOptions.class, execute.body.string());
                obj.getClass();
            } finally {
                execute.body.close();
            }
            return (UserAlertOptions) obj;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked exceptions, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
