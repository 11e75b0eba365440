/*
 * Returns the shared AustrianLocationFormComponentSerializer.INSTANCE from each serializer() call,
 * allocating nothing.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ActionSerializerProvider2 {
    public final KSerializer serializer() {
        return AustrianLocationFormComponentSerializer.INSTANCE;
    }
}
