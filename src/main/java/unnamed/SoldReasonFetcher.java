package unnamed;

import at.syrodor.models.profile.myads.SoldReasonListDto;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class SoldReasonFetcher extends WhAppUseCase {
    @Override
    public final Object process(Object obj) {
        return fetchSoldReasons((SoldReasonsRequestData) obj);
    }

    public final SoldReasonsResultData fetchSoldReasons(SoldReasonsRequestData soldReasonsRequestData) {
        try {
            Object obj;
            // Throws on a null request.
            soldReasonsRequestData.getClass();
            String soldReasonUrl = soldReasonsRequestData.getSoldReasonUrl();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(soldReasonUrl);
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            try {
                obj = this.gson.fromJson(response.body().string(), SoldReasonListDto.class);
                obj.getClass();
            } finally {
                // The response body is closed even when parsing fails.
                response.body().close();
            }
            return new SoldReasonsResultData((SoldReasonListDto) obj, soldReasonsRequestData.getSoldReasonUrl(), soldReasonsRequestData.getSetAsSoldUrl(), soldReasonsRequestData.getAdId());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SoldReasonFetcher(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl cookieUseCase, AdDetailConfig configuration, CredentialStore credentialStore, List interceptors, boolean z) {
        super(modelWrapper, gson, errorHandler, cookieUseCase, configuration, credentialStore, interceptors, z);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
