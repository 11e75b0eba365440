/*
 * Fetches vehicle attribute data for one ad type and returns it wrapped in a CarAttributeResult.
 * process takes an Integer ad type id and checks car, then motorcycle, then van/truck, and looks
 * up the matching URL in the config's urls map. It runs an OkHttp GET through
 * WhNetworkUseCase.execute, reads the body as a string and parses it with Gson into
 * CarAttributeResponse. An id in none of the three groups is logged as an error and yields null.
 * Any failure, checked or not, leaves the method unchanged through sneakyThrow.
 */
package unnamed;

import at.syrodor.models.aza.AzaVerticalConstants;
import at.syrodor.models.aza.CarAttributeResponse;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import java.util.List;
import java.util.Map;

public final class CarAttributeUseCase extends WhAppUseCase {
    public CarAttributeUseCase(ModelWrapper sessionWrapper, com.google.gson.Gson gson, ClientInfoProvider errorHandler,
                               IadCookieImpl cookieJar, AdDetailConfig adDetailConfig, CredentialStore credentialStore,
                               List interceptors, boolean useAuth) {
        super(sessionWrapper, gson, errorHandler, cookieJar, adDetailConfig, credentialStore, interceptors, useAuth);
    }

    @Override
    public final Object process(Object input) {
        // The whole body sits in one try so that checked exceptions from the network call and from
        // reading the body can be rethrown as they are.
        try {
            Integer adTypeId = (Integer) input;
            boolean isCar = AzaVerticalConstants.INSTANCE.isMotorCar(adTypeId);
            AdDetailConfig config = this.appConfig;
            String resource = null;
            // The groups are tested in a fixed order, so an id that matched both car and
            // motorcycle would take the car URL. If the urls map is null, resource stays null and
            // is still passed to the request builder below.
            if (isCar) {
                Map resources = ((AdDetailConfigData) config).urls;
                if (resources != null) {
                    resource = (String) resources.get("CarAttribute");
                }
            } else if (AzaVerticalConstants.INSTANCE.isMotorMc(adTypeId)) {
                Map resources = ((AdDetailConfigData) config).urls;
                if (resources != null) {
                    resource = (String) resources.get("MotorcycleAttribute");
                }
            } else {
                // Only an id that is neither car, motorcycle nor truck reaches the
                // log-and-return-null path.
                if (!AzaVerticalConstants.INSTANCE.isMotorTruck(adTypeId)) {
                    WhLogger.error(LogCategory.APP, this, "adTypeId (" + adTypeId + ") is neither car nor motorcycle");
                    return null;
                }
                Map resources = ((AdDetailConfigData) config).urls;
                if (resources != null) {
                    resource = (String) resources.get("VanTruckAttributeResource");
                }
            }

            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(resource);
            okhttp3.Response httpResponse = WhNetworkUseCase.execute(this, requestBuilder.build());
            Object parsed;
            // The body is read in full before parsing, and the finally closes it even when reading
            // or parsing throws.
            try {
                parsed = this.gson.fromJson(httpResponse.body().string(), CarAttributeResponse.class);
            } finally {
                httpResponse.body().close();
            }
            CarAttributeResponse response = (CarAttributeResponse) parsed;
            return new CarAttributeResult(response);
        } catch (Throwable t) {
            // sneakyThrow always throws, so its return value is never used; the throw keyword only
            // lets this branch end without a return value.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
