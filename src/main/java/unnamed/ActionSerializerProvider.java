/*
 * Returns the single shared ActionSerializer instance as the serializer for actions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ActionSerializerProvider {
    public final KSerializer serializer() {
        return ActionSerializer.INSTANCE;
    }
}
