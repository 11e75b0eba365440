package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion entry point that always returns the shared ModelSerializer.
 */
public final class SerializerCompanion {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
