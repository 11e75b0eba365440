/*
 * Sends an ads-loading request as an HTTP POST. process casts its argument and hands it to
 * loadAds, which builds an OkHttp request from the request's list and URL and runs it through
 * WhNetworkUseCase.execute.
 */
package unnamed;

import at.syrodor.models.advertising.AdsLoadingDataRequest;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import kotlin.Unit;

public final class AdsLoadingUseCase extends WhAppUseCase {
    public final void loadAds(AdsLoadingDataRequest adsLoadingDataRequest) {
        // Fails with a NullPointerException on a null request before any request is built.
        adsLoadingDataRequest.getClass();
        okhttp3.Request.Builder requestBuilder2 = new okhttp3.Request.Builder();
        requestBuilder2.method("POST", toRequestBody(adsLoadingDataRequest.getList()));
        requestBuilder2.url(adsLoadingDataRequest.getRequestUrl());
        // Nothing reads the response, so its body is closed at once, which releases the OkHttp
        // connection.
        WhNetworkUseCase.execute(this, requestBuilder2.build()).body().close();
    }

    @Override
    public final Object process(Object request) {
        // Any other argument type fails here with a ClassCastException.
        loadAds((AdsLoadingDataRequest) request);
        return Unit.INSTANCE;
    }

    public AdsLoadingUseCase(ModelWrapper modelWrapper, com.google.gson.Gson jsonComponent, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors, boolean requiresAuth) {
        super(modelWrapper, jsonComponent, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, interceptors, requiresAuth);
    }
}
