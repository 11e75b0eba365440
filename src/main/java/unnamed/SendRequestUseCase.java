/*
 * Use case that takes a URL string, builds a request with the default headers, runs it through
 * WhNetworkUseCase and closes the response body. It returns kotlin.v.a whatever the response
 * contains.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class SendRequestUseCase extends WhAppUseCase {
    @Override
    public final Object execute(Object params) {
        String url;
        RequestBuilder2 builder;
        HttpRequest request;
        HttpResponse response;

        url = (String) params;
        builder = new RequestBuilder2();
        RequestBuilder2.addDefaultHeaders(builder);
        // A null URL fails here with NullPointerException, before any request is built.
        url.getClass();
        builder.url(url);
        request = new HttpRequest(builder);
        response = WhNetworkUseCase.execute(this, request);
        // The body is closed without being read, so its content never reaches the caller.
        response.body.close();
        return kotlin.v.a;
    }

    public SendRequestUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }
}
