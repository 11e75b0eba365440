/*
 * Fetches a temporary CV over the network. run casts its input to ProfileCvRequestData and hands
 * it to execute, which builds a request for the given URL, sends it through the inherited network
 * use case, parses the body as TempCvDto with the inherited jsonParser and wraps the result in
 * TempCvResponseData. Any failure, checked or not, reaches the caller as the original throwable.
 */
package unnamed;

import java.util.List;

public final class MessagesViewModel extends at.syrodor.network_usecases.WhAppUseCase {
    @Override
    public final Object run(Object obj) {
        return execute((ProfileCvRequestData) obj);
    }

    public MessagesViewModel(ModelWrapper requestBuilder, com.google.gson.a interceptorFactory, ErrorHandler3 okHttpClient, at.syrodor.network_usecases.cookie.IadCookieImpl httpLoggingInterceptor, AdDetailConfig gson, CredentialStore errorHandler, List iadCookieImpl, boolean credentialStore) {
        super(requestBuilder, interceptorFactory, okHttpClient, httpLoggingInterceptor, gson, errorHandler, iadCookieImpl, credentialStore);
    }

    public TempCvResponseData execute(ProfileCvRequestData params) {
        try {
            TempCvDto tempCvDto;
            params.getClass();
            RequestBuilder2 requestBuilder2 = new RequestBuilder2();
            requestBuilder2.setUrl(params.getUrl());
            RequestBuilder2.prepare(requestBuilder2);
            HttpResponse2 response = at.syrodor.network_usecases.WhNetworkUseCase.executeRequest(this, new HttpRequest(requestBuilder2));
            try {
                // Reads the whole body as a string and parses it; the finally block closes the
                // body even when reading or parsing throws, so the response is released on every
                // path.
                Object parsed = this.jsonParser.d(TempCvDto.class, response.body.string());
                parsed.getClass();
                tempCvDto = (TempCvDto) parsed;
            } finally {
                response.body.close();
            }
            return new TempCvResponseData(tempCvDto);
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement is never reached at runtime; it
            // only lets the compiler accept the method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
