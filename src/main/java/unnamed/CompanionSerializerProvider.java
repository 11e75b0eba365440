/*
 * Returns the single shared CompanionValueSerializer instance whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializerProvider {
    public final KSerializer serializer() {
        return CompanionValueSerializer.INSTANCE;
    }
}
