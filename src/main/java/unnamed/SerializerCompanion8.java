package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion8 {
    /**
     * Returns the shared Serializer8 instance each time serializer is called.
     */
    public final KSerializer serializer() {
        return Serializer8.INSTANCE;
    }
}
