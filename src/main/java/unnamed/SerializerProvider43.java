package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider43 {
    /**
     * Always returns the shared AdStatusDtoSerializer instance.
     */
    public final KSerializer serializer() {
        return AdStatusDtoSerializer.INSTANCE;
    }
}
