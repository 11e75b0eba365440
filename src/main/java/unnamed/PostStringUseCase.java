package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;

/**
 * Requests the given URL with default settings and discards the response; only success or failure
 * matters.
 */
public final class PostStringUseCase extends WhAppUseCase {
    @Override
    public final Object process(Object o) {
        String url = (String) o;
        url.getClass();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // With no method set, the defaults decide which method is used.
        // The body is closed at once so the connection can be reused.
        WhNetworkUseCase.execute(this, requestBuilder.build()).body().close();
        return kotlin.Unit.INSTANCE;
    }


    public PostStringUseCase(
            ModelWrapper modelWrapper,
            Gson gson,
            ClientInfoProvider errorHandler,
            IadCookieImpl iadCookie,
            AdDetailConfig config,
            CredentialStore credentialStore,
            List useCaseCallInterceptors,
            boolean addDevToken
    ) {
        super(modelWrapper, gson, errorHandler, iadCookie, config, credentialStore, useCaseCallInterceptors, addDevToken);
    }
}
