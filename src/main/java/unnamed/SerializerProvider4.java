package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared ActionGroupDataSerializer instance each time serializer is called.
 */
public final class SerializerProvider4 {
    public final KSerializer serializer() {
        return ActionGroupDataSerializer.INSTANCE;
    }
}
