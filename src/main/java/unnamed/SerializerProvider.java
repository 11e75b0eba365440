/*
 * Returns the single OptionGroupSerializer instance on every call; the class holds no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return OptionGroupSerializer.INSTANCE;
    }
}
