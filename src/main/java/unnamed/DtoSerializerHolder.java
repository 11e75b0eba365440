/*
 * Returns the shared DtoSerializer singleton, the same instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerHolder
{
    public final KSerializer serializer() {
        return DtoSerializer.INSTANCE;
    }
}
