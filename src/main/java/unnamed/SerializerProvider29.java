package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared SingletonTypeSerializer instance on each call and never creates a new one.
 */
public final class SerializerProvider29 {

    public final KSerializer serializer() {
        return SingletonTypeSerializer.INSTANCE;
    }
}
