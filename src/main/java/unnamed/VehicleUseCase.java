/*
 * Posts the DTO of an advert request config to the config's URL, runs the request through
 * WhNetworkUseCase with this use case, and reads the body as an AdvertRequestResponse with the
 * inherited gson; process is the untyped entry point, sendAdvertRequest does the work.
 */
package unnamed;

import at.syrodor.models.addetail.AdvertRequestConfig;
import at.syrodor.models.addetail.adrequest.AdvertRequestResponse;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends an ad reply: posts the request's DTO to the ad's contact link (ContextLink
 * CONTACT_ADVERTISER_BY_EMAIL, carried in the request) and parses the JSON reply as the
 * created conversation and message.
 */
public final class VehicleUseCase extends WhAppUseCase {
    @Override
    public final Object process(Object config) {
        // An argument of another type fails this cast with ClassCastException.
        return sendAdvertRequest((AdvertRequestConfig) config);
    }

    public final AdvertRequestResponse sendAdvertRequest(AdvertRequestConfig config) {
        try {
            RequestBody requestBodyContent = toRequestBody(config.getRequestDto());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(config.getUrl());
            requestBuilder.method("POST", requestBodyContent);
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            try {
                // The body is read once as a string, and the finally closes it whether parsing
                // succeeds or throws.
                return this.gson.fromJson(response.body().string(), AdvertRequestResponse.class);
            } finally {
                response.body().close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unwrapped; returning RuntimeException only lets
            // this line compile as a throw.
            throw sneakyThrow(thrown);
        }
    }

    public VehicleUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
