/*
 * Loads caravan motor attributes for an ad type id. For a caravan type it fetches the URL
 * configured under "CaravanAttribute" in the app config, runs the request through the shared
 * network use case, and parses the JSON body into MotorAttributes with the inherited Gson. For any
 * other type it reports an unexpected state and returns null. Checked exceptions from the call are
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import at.syrodor.models.aza.AzaVerticalConstants;
import at.syrodor.models.aza.MotorAttributes;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Request;
import okhttp3.Response;

public final class CaravanAttributesUseCase extends WhAppUseCase {
    @Override
    public final Object process(Object object) {
        try {
            MotorAttributes motorAttributes;
            // The input must be an Integer ad type id; anything else throws ClassCastException.
            Integer adTypeId = (Integer) object;
            AzaVerticalConstants.INSTANCE.getClass();
            if (AzaVerticalConstants.INSTANCE.isCaravan(adTypeId)) {
                Map endpoints = ((AdDetailConfigData) getAppConfig()).urls;
                // With no urls map, or no entry for the key, the URL is null and is passed to the
                // builder as is.
                String url = endpoints != null ? (String) endpoints.get("CaravanAttribute") : null;
                Response response = WhNetworkUseCase.execute(this, new Request.Builder().url(url).build());
                try {
                    Gson gson = super.gson;
                    Object object2 = gson.fromJson(response.body().string(), MotorAttributes.class);
                    // Gson returns null for an empty body, and requireNonNull turns that into a
                    // NullPointerException, so the caravan path never returns null.
                    Objects.requireNonNull(object2);
                    motorAttributes = (MotorAttributes) object2;
                } finally {
                    response.body().close();
                }
                return motorAttributes;
            }
            // A non-caravan id is reported to the default targets and yields null instead of an
            // exception.
            UnexpectedStateReporter.report("adTypeId (" + adTypeId + ") is not caravan", ReporterTargets.DEFAULT);
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only to satisfy the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public CaravanAttributesUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, enabled);
    }

    // Rethrows checked exceptions (e.g. from reading the response body) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates without
        // being wrapped.
        throw (T) thrown;
    }
}
