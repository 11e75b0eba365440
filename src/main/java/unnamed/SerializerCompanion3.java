/*
 * Accessor returning the shared AdjustTaggingDataDtoSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion3 {
    public final KSerializer serializer() {
        return AdjustTaggingDataDtoSerializer.INSTANCE;
    }
}
