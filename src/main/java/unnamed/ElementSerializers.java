/*
 * Returns the shared ElementSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ElementSerializers {
    public final KSerializer serializer() {
        return ElementSerializer.INSTANCE;
    }
}
