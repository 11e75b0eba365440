/*
 * Hands out the shared DtoSerializer instance through an instance call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerAccessor {
    public final KSerializer serializer() {
        return DtoSerializer.INSTANCE;
    }
}
