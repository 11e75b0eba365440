/*
 * Returns the shared HeldSerializer singleton on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder26 {
    public final KSerializer serializer() {
        return HeldSerializer.INSTANCE;
    }
}
