/*
 * Fetches an advert's detail over HTTP and parses the JSON body with Gson into an AdDetail.
 * process takes the advert from the request data and builds a request from one of its context
 * links. It runs the request through the inherited network execution, closes the body whether or
 * not parsing succeeds, and wraps the result in AdDetailResponseData.
 */
package unnamed;

import at.syrodor.model.common.ContextLink;
import at.syrodor.models.addetail.dto.AdDetail;
import at.syrodor.models.aza.Advert;
import at.syrodor.models.common.ContextLinkList;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public final class AdDetailFetchUseCase extends WhAppUseCase {
    public AdDetailFetchUseCase(ModelWrapper httpClient, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl cookieJar, AdDetailConfig appConfig, CredentialStore store, List<? extends ThrowingPredicate> interceptors, boolean requiresAuth) {
        super(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth);
    }

    /**
     * Loads the advert's detail from its "getAdvertDetail" link; when the advert also carries a
     * "paymentURI" link, that link is added to the detail's links.
     */
    @Override
    public final Object process(Object dto) {
        AdDetailRequestData requestData = (AdDetailRequestData) dto;
        // Each getClass call here acts as a null check: a null value throws NullPointerException
        // at that point rather than later.
        requestData.getClass();
        Advert advert = requestData.getAdvert();
        ContextLinkList contextLinkList = advert.getContextLinkList();
        ContextLink contextLink = contextLinkList != null ? contextLinkList.getContext("getAdvertDetail") : null;
        // With no link list or no detail link, href stays null and the request builder rejects it.
        String href = contextLink != null ? contextLink.getUri() : null;
        Request request = new Request.Builder().url(href).build();
        Response response = WhNetworkUseCase.execute(this, request);
        AdDetail detailObject;
        try {
            // A failure reading the body surfaces as an unchecked RuntimeException that wraps the
            // IOException, and the finally block closes the body on both paths.
            detailObject = this.gson.fromJson(response.body().string(), AdDetail.class);
            detailObject.getClass();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            response.body().close();
        }
        // Unlike the first lookup, this one does not tolerate a missing link list: getClass throws
        // if the advert has none.
        ContextLinkList advertLinks = advert.getContextLinkList();
        advertLinks.getClass();
        ContextLink paymentURI = advertLinks.getContext("paymentURI");
        if (paymentURI != null) {
            ContextLinkList detailLinks = detailObject.getContextLinkList();
            detailLinks.getClass();
            ArrayList<ContextLink> links = detailLinks.getContextLink();
            links.getClass();
            // The payment link goes after the links that came back in the response, and the list
            // is then set back on the detail.
            links.add(paymentURI);
            detailLinks.setContextLink(links);
        }
        return new AdDetailResponseData(detailObject);
    }
}
