/*
 * Hands out the shared ContentDtoSerializer instance whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializerProvider {
    public final KSerializer serializer() {
        return ContentDtoSerializer.INSTANCE;
    }
}
