/*
 * Returns the serializer held in ki4.a on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder {
    public final KSerializer serializer() {
        return ki4.a;
    }
}
