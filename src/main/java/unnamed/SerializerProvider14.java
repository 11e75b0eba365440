package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider14 {
    /**
     * Always returns the single ProvidedSerializer instance.
     */
    public final KSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
