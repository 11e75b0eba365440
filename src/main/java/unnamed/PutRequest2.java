/*
 * Sends an HTTP PUT with an empty body through the inherited network use case machinery and
 * returns after the response body is closed.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class PutRequest2 extends WhAppUseCase {
    public PutRequest2(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean z) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, z);
    }

    @Override
    public final Object execute(Object obj) {
        String str = (String) obj;
        // The string argument is passed as both parameters of the request builder.
        RequestBuilder2 requestBuilder = StringFormatter.newRequestBuilder(str, str);
        requestBuilder.method("PUT", WhNetworkUseCase.emptyBody());
        // The response body is closed at once, without being read.
        WhNetworkUseCase.executeRequest(this, new HttpRequest(requestBuilder)).body.close();
        return kotlin.v.a;
    }
}
