package unnamed;

import at.syrodor.models.aza.AzaVerticalConstants;
import at.syrodor.models.aza.MotorAttributes;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Loads motor attributes for caravan adverts from the configured "CaravanAttribute" endpoint.
 */
public final class CaravanAttributesUseCase extends WhAppUseCase {
    @Override
    public final Object run(Object object) {
        try {
            MotorAttributes motorAttributes;
            Integer adTypeId = (Integer) object;
            AzaVerticalConstants.INSTANCE.getClass();
            // Non-caravan ad types are reported as an error and yield null without any network
            // call.
            if (AzaVerticalConstants.isCaravan(adTypeId)) {
                Map endpoints = ((AdDetailConfigData) super.appConfig).endpoints;
                // A missing endpoint map leaves the url null; it is passed on as is.
                String url = endpoints != null ? (String) endpoints.get("CaravanAttribute") : null;
                RequestBuilder2 requestBuilder = SharedUtils.buildRequest(url, url);
                HttpResponse2 response = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder));
                try {
                    com.google.gson.a gson = super.gson;
                    Object object2 = gson.d(MotorAttributes.class, response.body.string());
                    // A null parse result throws here rather than returning null to callers.
                    Objects.requireNonNull(object2);
                    motorAttributes = (MotorAttributes) object2;
                } finally {
                    response.body.close();
                }
                return motorAttributes;
            }
            ErrorFormatter.reportError("adTypeId (", adTypeId, ") is not caravan");
            return null;
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged to the caller.
            throw sneakyThrow(thrown);
        }
    }

    public CaravanAttributesUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, enabled);
    }

    // Rethrows checked exceptions (e.g. from reading the response body) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
