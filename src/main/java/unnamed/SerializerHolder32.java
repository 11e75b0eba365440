/*
 * Returns the shared HolderSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder32 {
    public final KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
