package unnamed;

import at.syrodor.models.addetail.dto.AdDetail;
import at.syrodor.models.aza.Advert;
import at.syrodor.models.common.ContextLink;
import at.syrodor.models.common.ContextLinkList;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.ArrayList;
import java.util.List;

public final class AdDetailFetchUseCase extends WhAppUseCase {
    public AdDetailFetchUseCase(ModelWrapper properties, com.google.gson.a gson, ErrorHandler3 errorHandler, IadCookieImpl iadCookie, NetworkConfig config, CredentialStore authenticationHandler, List headers, boolean isMarketingCloud) {
        super(properties, gson, errorHandler, iadCookie, config, authenticationHandler, headers, isMarketingCloud);
    }

    @Override
    public final Object fetchAdDetail(Object dto) {
        try {
            String href;

            AdDetailRequestData requestData = (AdDetailRequestData) dto;
            requestData.getClass();
            Advert advert = requestData.advert;
            ContextLinkList contextLinkList = advert.getContextLinkList();
            if (contextLinkList != null) {
                ContextLink contextLink = contextLinkList.getContext("getAdvertDetail");
                if (contextLink != null) {
                    href = contextLink.getUri();
                } else {
                    href = null;
                }
            } else {
                // With no link list or no detail link, href stays null and is passed on unchanged.
                href = null;
            }
            RequestBuilder2 builder = SharedUtils.createWithValue(href, href);
            HttpRequest httpRequest = new HttpRequest(builder);
            HttpResponse2 httpResponse = WhNetworkUseCase.execute(this, httpRequest);
            Object detailDeserialize;
            try {
                com.google.gson.a gson = this.gson;
                // The whole body is read as a string before parsing. The finally block closes it
                // even if reading or parsing fails.
                String dtoString = httpResponse.body.string();
                detailDeserialize = gson.d(AdDetail.class, dtoString);
                // Throws NullPointerException if parsing yields null.
                detailDeserialize.getClass();
            } finally {
                httpResponse.body.close();
            }
            AdDetail detailObject = (AdDetail) detailDeserialize;
            ContextLinkList contextLinkList1 = advert.getContextLinkList();
            // Unlike the first lookup, a null link list here throws NullPointerException.
            contextLinkList1.getClass();
            ContextLink paymentURI = contextLinkList1.getContext("paymentURI");
            // The link is appended only when the advert has one. In that case the detail must have
            // a non-null link list.
            if (paymentURI != null) {
                ContextLinkList contextLinkList2 = detailObject.getContextLinkList();
                contextLinkList2.getClass();
                ArrayList contextLinkList3 = contextLinkList2.getContextLink();
                contextLinkList3.getClass();
                contextLinkList3.add(paymentURI);
                ContextLinkList contextLinkList4 = detailObject.getContextLinkList();
                contextLinkList4.getClass();
                contextLinkList4.setContextLink(contextLinkList3);
            }
            return new AdDetailResponseData(detailObject);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from reading the response body) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
