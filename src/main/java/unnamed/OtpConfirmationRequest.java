/*
 * Sends an OTP confirmation as an HTTP PUT and parses the JSON reply into OtpConfirmationResponse.
 * process is the generic entry point: it casts its argument and delegates to sendOtpConfirmation.
 * That method builds the request from the confirmation data and the app config, runs it through
 * the shared execute step, and closes the response body once a response exists. Any failure,
 * checked or not, leaves through rethrow without being wrapped.
 */
package unnamed;

import at.syrodor.models.user.OtpConfirmationResponse;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Map;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class OtpConfirmationRequest extends WhAppUseCase {
    public final OtpConfirmationResponse sendOtpConfirmation(OtpConfirmationData params) {
        try {
            Object response;
            OtpConfirmationData confirmation = params;
            confirmation.getClass();
            Request.Builder requestBuilder2 = new Request.Builder();
            // An Origin header is added only when the config has a urls map with a WebBaseUrl
            // entry; otherwise the request goes out without it.
            Map map = ((AdDetailConfigData) this.appConfig).urls;
            if (map != null) {
                String webBaseUrl = (String) map.get("WebBaseUrl");
                if (webBaseUrl != null) {
                    requestBuilder2.addHeader("Origin", webBaseUrl);
                }
            }
            requestBuilder2.method("PUT", toRequestBody(confirmation.getPayload()));
            requestBuilder2.url(confirmation.getUrl());
            Response execute = WhNetworkUseCase.execute(this, requestBuilder2.build());
            try {
                response = this.gson.fromJson(execute.body().string(), OtpConfirmationResponse.class);
                // A null parse result, as Gson gives for an empty body, fails here with
                // NullPointerException instead of being returned.
                response.getClass();
                return (OtpConfirmationResponse) response;
            } finally {
                // Closing in finally releases the body even when reading or parsing throws.
                execute.body().close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public OtpConfirmationRequest(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean requiresAuth) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, requiresAuth);
    }

    @Override
    public final Object process(Object obj) {
        return sendOtpConfirmation((OtpConfirmationData) obj);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
