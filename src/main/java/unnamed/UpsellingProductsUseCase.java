/*
 * Sends an UpsellingProductsList to the server and returns the list the server answers with.
 * process takes the target link from the list itself, chosen by updateLinkIdentifier. With 0 it
 * uses "upsellingsNewAd" and sends a PUT; with 1 it uses "upsellingsActiveAd" and sends a POST,
 * each with the list as the body. The reply is parsed with the inherited gson and wrapped in
 * UpdateSellingProductsResponseData, and throwables are rethrown unchanged.
 */
package unnamed;

import at.syrodor.model.common.ContextLink;
import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.upselling.UpsellingProductsList;

import java.util.List;

public final class UpsellingProductsUseCase extends at.syrodor.network_usecases.WhAppUseCase {
    public UpsellingProductsUseCase(ModelWrapper modelWrapper, com.google.gson.Gson gson, ClientInfoProvider errorHandler, at.syrodor.network_usecases.cookie.IadCookieImpl cookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors, boolean flag) {
        super(modelWrapper, gson, errorHandler, cookieImpl, adDetailConfig, credentialStore, interceptors, flag);
    }

    @Override
    public final Object process(Object o) {
        try {
            // A ClassCastException is thrown here if the argument is not an
            // UpdateSellingProductsRequestData, and the getClass() below null-checks it.
            UpdateSellingProductsRequestData requestData = (UpdateSellingProductsRequestData) o;
            requestData.getClass();
            UpsellingProductsList upsellingProductsList = requestData.upsellingData;
            int updateLinkIdentifier = requestData.updateLinkIdentifier;
            ContextLink context = null;
            okhttp3.Request httpRequest;
            // Any identifier other than 0 or 1 goes to throwIllegalState before a request is
            // built.
            if (updateLinkIdentifier != 0) {
                if (updateLinkIdentifier != 1) {
                    ThrowHelper.throwIllegalState("updateLinkIdentifier not handled");
                    return null;
                }
                ContextLinkList contextLinkList = upsellingProductsList.getContextLinkList();
                if (contextLinkList != null) {
                    context = contextLinkList.getContext("upsellingsActiveAd");
                }
                // A missing context list or link leaves context null, and getClass() turns that
                // into a NullPointerException here; the call after getUri does the same for a null
                // URI.
                context.getClass();
                String uri = context.getUri();
                uri.getClass();
                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                requestBuilder.url(uri);
                // toRequestBody is inherited and turns the whole list into the request body.
                requestBuilder.method("POST", toRequestBody(upsellingProductsList));
                httpRequest = requestBuilder.build();
            } else {
                ContextLinkList contextLinkList = upsellingProductsList.getContextLinkList();
                if (contextLinkList != null) {
                    context = contextLinkList.getContext("upsellingsNewAd");
                }
                context.getClass();
                String uri = context.getUri();
                uri.getClass();
                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                // The builder needs both method and URL before build, in either order, so PUT is
                // set before the URL here.
                requestBuilder.method("PUT", toRequestBody(upsellingProductsList));
                requestBuilder.url(uri);
                httpRequest = requestBuilder.build();
            }
            okhttp3.Response httpResponse = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
            Object parsed;
            try {
                // The body is read in full and parsed. A null parse fails the getClass() check,
                // and finally closes the body either way.
                parsed = this.gson.fromJson(httpResponse.body().string(), UpsellingProductsList.class);
                parsed.getClass();
            } finally {
                httpResponse.body().close();
            }
            return new UpdateSellingProductsResponseData((UpsellingProductsList) parsed);
        } catch (Throwable th) {
            // Checked exceptions from the network call or the body read leave process unwrapped
            // through sneakyThrow, which rethrows them as they are.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
