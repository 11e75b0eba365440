/*
 * Returns the shared TypeSerializer instance from an instance method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TypeSerializerHolder {
    public final KSerializer serializer() {
        return TypeSerializer.instance;
    }
}
