package unnamed;

import at.syrodor.models.profile.myads.SoldReasonListDto;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class SoldReasonFetcher extends WhAppUseCase {
    @Override
    public final Object handle(Object obj) {
        return fetchSoldReasons((SoldReasonsRequestData) obj);
    }

    public final SoldReasonsResultData fetchSoldReasons(SoldReasonsRequestData soldReasonsRequestData) {
        try {
            Object obj;
            // Throws on a null request.
            soldReasonsRequestData.getClass();
            String soldReasonUrl = soldReasonsRequestData.getSoldReasonUrl();
            HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
            requestBuilder.setUrl(soldReasonUrl);
            HttpResponse2 response = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder));
            try {
                obj = this.gson.d(SoldReasonListDto.class, response.body.string());
                obj.getClass();
            } finally {
                // The response body is closed even when parsing fails.
                response.body.close();
            }
            return new SoldReasonsResultData((SoldReasonListDto) obj, soldReasonsRequestData.getSoldReasonUrl(), soldReasonsRequestData.getSetAsSoldUrl(), soldReasonsRequestData.getAdId());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SoldReasonFetcher(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler, IadCookieImpl cookieUseCase, AdDetailConfig configuration, CredentialStore credentialStore, List interceptors, boolean z) {
        super(modelWrapper, gson, errorHandler, cookieUseCase, configuration, credentialStore, interceptors, z);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
