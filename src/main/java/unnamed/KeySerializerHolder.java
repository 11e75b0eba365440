/*
 * Returns the shared KeySerializer instance from an instance method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class KeySerializerHolder {
    public final KSerializer serializer() {
        return KeySerializer.instance;
    }
}
