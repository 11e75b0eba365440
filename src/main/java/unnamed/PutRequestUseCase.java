/*
 * Sends an HTTP PUT whose url and body come from PutRequestData. It executes the request through
 * WhNetworkUseCase with this use case and returns Unit once the response body is closed.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;

public final class PutRequestUseCase extends WhAppUseCase {

    public PutRequestUseCase(ModelWrapper instructionSetWrapper, Gson gson, ClientInfoProvider errorHandler,
                             IadCookieImpl cookieImpl, AdDetailConfig config, CredentialStore credentialStore,
                             List list, boolean validateSsl) {
        // All collaborators go unchanged to WhAppUseCase.
        super(instructionSetWrapper, gson, errorHandler, cookieImpl, config, credentialStore, list, validateSsl);
    }

    @Override
    public final Object process(Object o) {
        // Throws ClassCastException unless the input is a PutRequestData, and NullPointerException
        // when it is null.
        PutRequestData putRequest = (PutRequestData) o;
        putRequest.getClass();
        Request.Builder requestBuilder2 = new Request.Builder();
        // The body is converted by the inherited toRequestBody before it is attached.
        requestBuilder2.method("PUT", toRequestBody(putRequest.body));
        requestBuilder2.url(putRequest.url);
        Request httpRequest = requestBuilder2.build();
        // Only completion matters here: the response body is closed at once, which releases the
        // OkHttp connection, and its content is never read.
        WhNetworkUseCase.execute(this, httpRequest).body().close();
        return kotlin.Unit.INSTANCE;
    }
}
