/*
 * Returns the single PulseTaggingDataDtoSerializer instance to callers asking for a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder15 {
    public final KSerializer serializer() {
        return PulseTaggingDataDtoSerializer.INSTANCE;
    }
}
