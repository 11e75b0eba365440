/*
 * Returns the shared default toggle filter serializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder27 {
    public final KSerializer serializer() {
        return DefaultToggleFilterSerializer.instance;
    }
}
