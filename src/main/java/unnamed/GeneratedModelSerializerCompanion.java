/*
 * Companion accessor that returns the single shared GeneratedModelSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }
}
