/*
 * Gives out the shared ProviderSerializer instance, the same object on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider6 {
    public final KSerializer serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
