package unnamed;

import at.syrodor.models.user.OtpConfirmationResponse;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Map;

/**
 * Sends an OTP confirmation as a PUT and parses the JSON reply.
 */
public final class OtpConfirmationRequest extends WhAppUseCase {
    public final OtpConfirmationResponse sendOtpConfirmation(OtpConfirmationParams params) {
        try {
            Object obj;
            OtpConfirmationParams confirmation = params;
            confirmation.getClass();
            RequestBuilder2 requestBuilder2 = new RequestBuilder2();
            Map map = ((AdDetailConfigData) this.appConfig).configValues;
            // The Origin header is only added when the config holds a web base URL; otherwise the
            // request goes out without it.
            if (map != null) {
                String str = (String) map.get("WebBaseUrl");
                if (str != null) {
                    requestBuilder2.addHeader("Origin", str);
                }
            }
            requestBuilder2.method("PUT", toRequestBody(confirmation.payload));
            requestBuilder2.url(confirmation.url);
            HttpResponse2 execute = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder2));
            try {
                obj = this.gson.d(OtpConfirmationResponse.class, execute.body.string());
                obj.getClass();
                return (OtpConfirmationResponse) obj;
            } finally {
                execute.body.close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public OtpConfirmationRequest(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean z) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, z);
    }

    @Override
    public final Object run(Object obj) {
        return sendOtpConfirmation((OtpConfirmationParams) obj);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
