package unnamed;

import java.util.List;

import at.syrodor.network_usecases.NetworkUseCase;
import at.syrodor.network_usecases.UseCaseRequests;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

/**
 * Network use case that sends an empty POST to a URL and discards the response.
 */
public final class PostUseCase extends NetworkUseCase {
    public PostUseCase(ModelWrapper imageFormManager, com.google.gson.a gson,
                       ErrorHandler3 errorHandler, IadCookieImpl cookieManager,
                       AdDetailConfig aadAppUrlProvider, CredentialStore userConfig,
                       List httpInterceptors, boolean isTablet) {
        super(imageFormManager, gson, errorHandler, cookieManager,
                aadAppUrlProvider, userConfig, httpInterceptors, isTablet);
    }

    @Override
    public Object perform(Object url) {
        // The argument must be a String URL; any other type fails the cast.
        String urlTyped = (String) url;
        RequestBuilder2 builder = StringFormatter.newRequestBuilder(urlTyped, urlTyped);
        builder.method("POST", UseCaseRequests.emptyBody());
        // The response body is closed right away so the connection is released; only the call's
        // side effect matters.
        UseCaseRequests.execute(this, new HttpRequest(builder)).body.close();
        return kotlin.Unit.INSTANCE;
    }
}
