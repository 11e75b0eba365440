/*
 * Sends a POST with an empty body to a given URL through the WhAppUseCase machinery, then discards
 * the response.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import com.google.gson.Gson;
import okhttp3.Request;

import java.util.List;

import at.syrodor.network_usecases.cookie.IadCookieImpl;

public final class PostUseCase extends WhAppUseCase {
    /**
     * Passes every constructor argument to WhAppUseCase unchanged.
     */
    public PostUseCase(ModelWrapper imageFormManager, Gson gson,
                       ClientInfoProvider errorHandler, IadCookieImpl cookieManager,
                       AdDetailConfig aadAppUrlProvider, CredentialStore userConfig,
                       List httpInterceptors, boolean isTablet) {
        super(imageFormManager, gson, errorHandler, cookieManager,
                aadAppUrlProvider, userConfig, httpInterceptors, isTablet);
    }

    @Override
    public Object process(Object url) {
        String urlTyped = (String) url;
        Request.Builder builder = new Request.Builder().url(urlTyped);
        builder.method("POST", WhNetworkUseCase.emptyBody());
        // Closing the response body releases OkHttp's connection. The content itself is never
        // read.
        WhNetworkUseCase.execute(this, builder.build()).body().close();
        // Callers get only Unit back, with no response data.
        return kotlin.Unit.INSTANCE;
    }
}
