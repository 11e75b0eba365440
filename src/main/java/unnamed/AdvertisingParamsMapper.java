/*
 * Converts an advertising-targeting DTO into AdvertisingTargetingData, turning its optional JSON
 * parameters into a HashMap through the injected converter.
 */
package unnamed;

import at.syrodor.models.search.entities.AdvertisingParameters;

import java.util.HashMap;

public final class AdvertisingParamsMapper implements SubscriptionContract {
    public final ExtendedSource converter;

    public AdvertisingParamsMapper(ExtendedSource converter) {
        this.converter = converter;
    }

    @Override
    public final Object transform(Object input) {
        AdvertisingTargetingDataDto dto = (AdvertisingTargetingDataDto) input;
        // Throws NullPointerException on null input before any field is read.
        dto.getClass();
        kotlinx.serialization.json.c parameters = dto.advertisingParameters;
        HashMap map;
        if (parameters != null) {
            // The converter must be a JsonElementConverter whose map result is a HashMap, or these
            // casts throw ClassCastException; absent parameters yield a null map.
            map = (HashMap) ((JsonElementConverter) this.converter).map(parameters);
        } else {
            map = null;
        }

        return new AdvertisingTargetingData(new AdvertisingParameters(map));
    }
}
