package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder22 {
    /**
     * Returns the shared ResponseProcessor instance as this type's serializer.
     */
    public final KSerializer serializer() {
        return ResponseProcessor.INSTANCE;
    }
}
