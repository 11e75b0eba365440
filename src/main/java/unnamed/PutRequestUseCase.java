package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class PutRequestUseCase extends WhAppUseCase {

    public PutRequestUseCase(ModelWrapper instructionSetWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler,
                             IadCookieImpl cookieImpl, AdDetailConfig config, CredentialStore credentialStore,
                             List list, boolean validateSsl) {
        super(instructionSetWrapper, gson, errorHandler, cookieImpl, config, credentialStore, list, validateSsl);
    }

    @Override
    public final Object run(Object o) {
        // Throws ClassCastException unless the input is a PutRequest, and NullPointerException
        // when it is null.
        PutRequest putRequest = (PutRequest) o;
        putRequest.getClass();
        RequestBuilder2 requestBuilder2 = new RequestBuilder2();
        requestBuilder2.method("PUT", toRequestBody(putRequest.body));
        requestBuilder2.url(putRequest.url);
        HttpRequest httpRequest = new HttpRequest(requestBuilder2);
        // The response body is closed straight away, since only success matters and the connection
        // must be released.
        WhNetworkUseCase.execute(this, httpRequest).body.close();
        // Returns Unit because the caller only waits for completion.
        return kotlin.v.a;
    }
}
