/*
 * Sends an HTTP PUT with an empty body to the URL given to process, using WhNetworkUseCase's
 * execute path. It returns Unit once the call completes.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import kotlin.Unit;
import com.google.gson.Gson;
import okhttp3.Request;

public final class PutRequest extends WhAppUseCase {
    @Override
    public final Object process(Object obj) {
        String url = (String) obj;
        Request.Builder requestBuilder = new Request.Builder().url(url);
        requestBuilder.method("PUT", WhNetworkUseCase.emptyBody());
        // The response body is closed without being read, which releases the connection OkHttp
        // holds for it.
        WhNetworkUseCase.execute(this, requestBuilder.build()).body().close();
        return Unit.INSTANCE;
    }

    public PutRequest(ModelWrapper modelWrapper3, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors, boolean requiresAuth) {
        super(modelWrapper3, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, interceptors, requiresAuth);
    }
}
