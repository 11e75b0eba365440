/*
 * Returns the shared CompanionTypeSerializer instance each time serializer is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider18 {
    public SerializerProvider18() {}

    public final KSerializer serializer() {
        return CompanionTypeSerializer.INSTANCE;
    }
}
