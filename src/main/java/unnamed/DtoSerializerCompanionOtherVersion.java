/*
 * Returns the shared DtoSerializer.INSTANCE, so every call yields the same serializer object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerCompanion {
    public final KSerializer serializer() {
        return DtoSerializer.INSTANCE;
    }
}
