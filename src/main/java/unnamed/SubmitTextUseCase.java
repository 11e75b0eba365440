/*
 * Sends a string as the body of a request built with RequestBuilder2 defaults, through the network
 * path of WhAppUseCase, and discards the response.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class SubmitTextUseCase extends WhAppUseCase {
    @Override
    public final Object perform(Object input) {
        String str = (String) input;
        // Fails with NullPointerException on null input before any request is built.
        str.getClass();
        RequestBuilder2 requestBuilder = new RequestBuilder2();
        requestBuilder.setBody(str);
        RequestBuilder2.applyDefaults(requestBuilder);
        // The response body is closed straight away, releasing it, so its content never reaches
        // the caller.
        WhNetworkUseCase.execute(this, new NetworkRequest2(requestBuilder)).body.close();
        return kotlin.v.a;
    }

    public SubmitTextUseCase(ApiClient2 apiClient2, com.google.gson.a gson, ApiEndpoints apiEndpoints, IadCookieImpl iadCookieImpl, ApplicationTokenConfig applicationTokenConfig, ConfigProvider configProvider, List list, boolean z) {
        super(apiClient2, gson, apiEndpoints, iadCookieImpl, applicationTokenConfig, configProvider, list, z);
    }
}
