/*
 * Returns the single shared SecondSerializer instance for kotlinx serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SecondSerializerHolder {
    public final KSerializer serializer() {
        return SecondSerializer.INSTANCE;
    }
}
