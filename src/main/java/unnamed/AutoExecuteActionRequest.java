/*
 * A network use case that takes a URL string and POSTs an empty body to it. It parses the JSON
 * reply into MyAdsNewAzaCopyAdvertResponse and returns the URL of its auto-execute action. The
 * overridden getters hand the base class the same injected objects that the constructor also
 * passes to super. Any failure, checked ones included, reaches the caller of process unwrapped.
 */
package unnamed;

import at.syrodor.network_usecases.myad.MyAdsNewAzaCopyAdvertResponse;

import java.util.List;

import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class AutoExecuteActionRequest extends at.syrodor.network_usecases.WhAppUseCase {

    /**
     * Each field here is served by one getter: requestFactory by getHttpClient, responseHandler by
     * getClientInfoProvider, headers by getAppConfig and errorHandler by getStore.
     */
    public final ModelWrapper requestFactory;
    public final Gson gson2;
    public final ClientInfoProvider responseHandler;
    public final at.syrodor.network_usecases.cookie.IadCookieImpl cookieStore;
    public final AdDetailConfig headers;
    public final CredentialStore errorHandler;

    public AutoExecuteActionRequest(ModelWrapper requestFactory,
                                    Gson gson2,
                                    ClientInfoProvider responseHandler,
                                    at.syrodor.network_usecases.cookie.IadCookieImpl cookieStore,
                                    AdDetailConfig headers,
                                    CredentialStore errorHandler,
                                    List providers) {
        super(requestFactory, gson2, responseHandler, cookieStore, headers, errorHandler, providers, true);
        this.requestFactory = requestFactory;
        this.gson2 = gson2;
        this.responseHandler = responseHandler;
        this.cookieStore = cookieStore;
        this.headers = headers;
        this.errorHandler = errorHandler;
    }

    @Override
    public final ModelWrapper getHttpClient() {
        return this.requestFactory;
    }

    @Override
    public final Gson getGson() {
        return this.gson2;
    }

    @Override
    public final at.syrodor.network_usecases.cookie.IadCookieImpl getCookieJar() {
        return this.cookieStore;
    }

    @Override
    public final ClientInfoProvider getClientInfoProvider() {
        return this.responseHandler;
    }

    @Override
    public final Object process(Object arg) {
        // A non-String argument throws ClassCastException here.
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

    public final String fetchAutoExecuteUrl(String adId) {
        try {
            Request.Builder builder = new Request.Builder();
            builder.method("POST", at.syrodor.network_usecases.WhNetworkUseCase.emptyBody());
            // The argument is used as the full request URL, and OkHttp rejects a malformed one
            // with IllegalArgumentException.
            builder.url(adId);
            Request request = builder.build();
            Response response = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, request);
            Object result;
            try {
                result = this.gson2.fromJson(
                        response.body().string(),
                        MyAdsNewAzaCopyAdvertResponse.class);
                // Forces a NullPointerException when Gson yields null, as it does for an empty
                // body.
                result.getClass();
            } finally {
                // Runs whether or not parsing succeeded, so the response body is always closed.
                response.body().close();
            }
            return ((MyAdsNewAzaCopyAdvertResponse) result).getAutoExecuteAction().getUrl();
        } catch (Throwable thrown) {
            // Every Throwable, including an IOException from the call, is rethrown as it is rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
