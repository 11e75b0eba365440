/*
 * Returns the shared NativeAdvertisementImpressionTrackingDtoSerializer singleton on every
 * serializer() call, with no state of its own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AdInsertionResponseCompanion {
    public final KSerializer serializer() {
        return NativeAdvertisementImpressionTrackingDtoSerializer.INSTANCE;
    }
}
