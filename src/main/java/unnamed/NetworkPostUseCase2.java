package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Use case that POSTs an empty form body to a URL and ignores the response.
 */
public final class NetworkPostUseCase2 extends WhAppUseCase {

    public NetworkPostUseCase2(NetworkClient networkClient, com.google.gson.a aVar, ErrorHandler3 errorHandler, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean z10) {
        super(networkClient, aVar, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, list, z10);
    }

    @Override
    public final Object run(Object url) {
        postEvent((String) url);
        return Unit.INSTANCE;
    }

    public final void postEvent(String url) {
        RequestBuilder2 requestBuilder2 = new RequestBuilder2();
        // Both empty lists give a form body with no fields.
        requestBuilder2.method("POST", new FormRequestBody(new ArrayList(), new ArrayList()));
        requestBuilder2.url(url);
        // The body is closed at once so the connection is released, since its content is not used.
        WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder2)).body.close();
    }
}
