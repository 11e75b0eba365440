/*
 * Supplies LocalImageDtoSerializer's shared instance as this model's kotlinx.serialization
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder2 {
    public final KSerializer serializer() {
        return LocalImageDtoSerializer.INSTANCE;
    }
}
