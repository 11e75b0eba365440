/*
 * Network use case that sends an empty-bodied PUT to the URL in the request data. It answers with
 * the request's own message, not with anything read from the server. process is the generic entry
 * point: it casts its argument and delegates to putMessage.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;

public final class PutMessageUseCase extends WhAppUseCase {
    public PutMessageUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    @Override
    public final Object process(Object request) {
        return putMessage((MyAdsPutRequestData) request);
    }

    public final MyAdsPutResponseData putMessage(MyAdsPutRequestData request) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(request.getUrl());
        // OkHttp requires a non-null body for PUT, so an empty body is supplied instead of null.
        requestBuilder.method("PUT", WhNetworkUseCase.emptyBody());

        Request httpRequest = requestBuilder.build();

        // Only the response body is released; its content is not read.
        WhNetworkUseCase.execute(this, httpRequest).body().close();

        // Callers get back the message they sent, once the call has returned without throwing.
        return new MyAdsPutResponseData(request.getMessage());
    }
}
