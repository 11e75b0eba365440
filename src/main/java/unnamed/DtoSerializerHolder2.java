/*
 * Hands out the single DtoSerializer instance, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerHolder2 {
    public final KSerializer serializer() {
        return DtoSerializer.INSTANCE;
    }
}
