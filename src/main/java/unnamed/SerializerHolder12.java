/*
 * Hands out the shared HolderSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder12 {

    public final KSerializer serializer() {
        return HolderSerializer.instance;
    }
}
