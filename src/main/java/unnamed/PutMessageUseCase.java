package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class PutMessageUseCase extends WhAppUseCase {
    public PutMessageUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    @Override
    public final Object process(Object obj) {
        return putMessage((MyAdsPutRequestData) obj);
    }

    /**
     * The request is a PUT with an empty body; the result echoes the request message, not server
     * data.
     */
    public final MyAdsPutResponseData putMessage(MyAdsPutRequestData request) {
        RequestBuilder2 requestBuilder = new RequestBuilder2();
        requestBuilder.url(request.getUrl());
        requestBuilder.method("PUT", WhNetworkUseCase.emptyBody());

        HttpRequest httpRequest = new HttpRequest(requestBuilder);

        // Only the response body is released; its content is not read.
        WhNetworkUseCase.execute(this, httpRequest).body.close();

        return new MyAdsPutResponseData(request.getMessage());
    }
}
