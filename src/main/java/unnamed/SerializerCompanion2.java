package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Singleton that hands out the shared QJsonSerializer.
 */
public final class SerializerCompanion2 {
    public static final SerializerCompanion2 INSTANCE = new SerializerCompanion2();

    public final KSerializer serializer() {
        return QJsonSerializer.INSTANCE;
    }
}
