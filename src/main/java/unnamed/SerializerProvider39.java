/*
 * serializer() returns the shared RatingDtoSerializer.INSTANCE rather than building a new one per
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider39 {
    public final KSerializer serializer() {
        return RatingDtoSerializer.INSTANCE;
    }
}
