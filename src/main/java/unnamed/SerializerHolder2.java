/*
 * Returns the shared PayloadSerializer singleton, the same instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2
{
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
