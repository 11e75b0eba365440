/*
 * Exposes the shared ProviderSerializer instance through an instance method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider17 {
    public final KSerializer serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
