package unnamed;

import at.syrodor.network_usecases.myad.MyAdsNewAzaCopyAdvertResponse;

import java.util.List;

/**
 * Use case that posts to a given URL and returns the URL of the auto-execute action in the
 * response.
 */
public final class AutoExecuteActionRequest extends at.syrodor.network_usecases.WhAppUseCase {

    public final ModelWrapper requestFactory;
    public final com.google.gson.a gson2;
    public final ErrorHandler3 responseHandler;
    public final at.syrodor.network_usecases.cookie.IadCookieImpl cookieStore;
    public final AdDetailConfig headers;
    public final CredentialStore errorHandler;

    public AutoExecuteActionRequest(ModelWrapper requestFactory,
                                    com.google.gson.a gson2,
                                    ErrorHandler3 responseHandler,
                                    at.syrodor.network_usecases.cookie.IadCookieImpl cookieStore,
                                    AdDetailConfig headers,
                                    CredentialStore errorHandler,
                                    List providers) {
        // The trailing true goes to the base use case; the fields below keep the same
        // collaborators for the overriding getters.
        super(requestFactory, gson2, responseHandler, cookieStore, headers, errorHandler, providers, true);
        this.requestFactory = requestFactory;
        this.gson2 = gson2;
        this.responseHandler = responseHandler;
        this.cookieStore = cookieStore;
        this.headers = headers;
        this.errorHandler = errorHandler;
    }

    @Override
    public final ModelWrapper getRequestFactory() {
        return this.requestFactory;
    }

    @Override
    public final com.google.gson.a getGson() {
        return this.gson2;
    }

    @Override
    public final at.syrodor.network_usecases.cookie.IadCookieImpl getCookieJar() {
        return this.cookieStore;
    }

    @Override
    public final ErrorHandler3 getResponseHandler() {
        return this.responseHandler;
    }

    @Override
    public final Object perform(Object arg) {
        return fetchAutoExecuteUrl((String) arg);
    }

    @Override
    public final AdDetailConfig getAppConfig() {
        return this.headers;
    }

    @Override
    public final CredentialStore getStore() {
        return this.errorHandler;
    }

    /**
     * The parameter is used as the full request URL, not as a bare identifier.
     */
    public final String fetchAutoExecuteUrl(String adId) {
        try {
            RequestBuilder2 builder = new RequestBuilder2();
            // POST with an empty body; the request carries no payload.
            builder.method("POST", at.syrodor.network_usecases.WhNetworkUseCase.emptyBody());
            builder.url(adId);
            HttpRequest request = new HttpRequest(builder);
            NetworkResponse response = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, request);
            Object result;
            try {
                // Parses the whole body as one copy-advert response with the Gson instance.
                result = this.gson2.d(
                        MyAdsNewAzaCopyAdvertResponse.class,
                        response.body.string());
                // Forces a NullPointerException when parsing yields null, before the result is
                // dereferenced.
                result.getClass();
            } finally {
                // The body is closed in finally, so the connection is released even when parsing
                // throws.
                response.body.close();
            }
            // Throws NullPointerException if the response has no auto-execute action.
            return ((MyAdsNewAzaCopyAdvertResponse) result).getAutoExecuteAction().getUrl();
        } catch (Throwable thrown) {
            // Every failure, including checked I/O exceptions, reaches the caller unwrapped and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is rethrown
        // unchanged.
        throw (T) thrown;
    }
}
