/*
 * Network use case that sends an empty form POST to the URL it is given and returns Unit.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.gson.Gson;

import java.util.List;

import kotlin.Unit;

import okhttp3.FormBody;
import okhttp3.Request;

public final class NetworkPostUseCase2 extends WhAppUseCase {

    public NetworkPostUseCase2(ModelWrapper httpClient, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List<? extends ThrowingPredicate> list, boolean requiresAuth) {
        super(httpClient, gson, clientInfoProvider, iadCookieImpl, adDetailConfig, credentialStore, list, requiresAuth);
    }

    @Override
    public final Object process(Object url) {
        postEvent((String) url);
        return Unit.INSTANCE;
    }

    public final void postEvent(String url) {
        Request.Builder requestBuilder = new Request.Builder();
        // An empty FormBody is used so the POST still carries a request body.
        requestBuilder.method("POST", new FormBody.Builder().build());
        requestBuilder.url(url);
        // The response content is ignored, but the body is closed to release the connection; if
        // execute throws, nothing is closed here.
        WhNetworkUseCase.execute(this, requestBuilder.build()).body().close();
    }
}
