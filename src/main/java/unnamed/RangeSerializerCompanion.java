/*
 * Hands out the shared RangeSerializer instance from its serializer method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RangeSerializerCompanion {
    public final KSerializer serializer() {
        return RangeSerializer.INSTANCE;
    }
}
