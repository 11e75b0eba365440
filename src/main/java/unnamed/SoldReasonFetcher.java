/*
 * Network use case that fetches the sold reasons for an ad. process casts its input and calls
 * fetchSoldReasons. That method sends a GET request to the sold-reason URL through the shared
 * network helper and parses the body with Gson into a SoldReasonListDto. The list is then wrapped
 * with the request's two URLs and ad id. The response body is closed whether or not parsing
 * succeeds.
 */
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
    public final Object process(Object soldReasonsRequestData) {
        return fetchSoldReasons((SoldReasonsRequestData) soldReasonsRequestData);
    }

    public final SoldReasonsResultData fetchSoldReasons(SoldReasonsRequestData soldReasonsRequestData) {
        try {
            Object soldReasonList;
            // getClass acts as a null check, so null input throws NullPointerException.
            soldReasonsRequestData.getClass();
            String soldReasonUrl = soldReasonsRequestData.getSoldReasonUrl();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(soldReasonUrl);
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            try {
                soldReasonList = this.gson.fromJson(response.body().string(), SoldReasonListDto.class);
                // Gson returns null for an empty body, so this check throws NullPointerException
                // in that case.
                soldReasonList.getClass();
            } finally {
                response.body().close();
            }
            return new SoldReasonsResultData((SoldReasonListDto) soldReasonList, soldReasonsRequestData.getSoldReasonUrl(), soldReasonsRequestData.getSetAsSoldUrl(), soldReasonsRequestData.getAdId());
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException are rethrown unchanged without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    public SoldReasonFetcher(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl cookieUseCase, AdDetailConfig configuration, CredentialStore credentialStore, List interceptors, boolean requiresAuth) {
        super(modelWrapper, gson, errorHandler, cookieUseCase, configuration, credentialStore, interceptors, requiresAuth);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
