/*
 * Returns the shared DefaultDtoSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerCompanion {
    public final KSerializer serializer() {
        return DefaultDtoSerializer.INSTANCE;
    }
}
