/*
 * Returns the shared BrazeTaggingDataDtoSerializer instance as this holder's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OtherSerializerHolder {
    public final KSerializer serializer() {
        return BrazeTaggingDataDtoSerializer.INSTANCE;
    }
}
