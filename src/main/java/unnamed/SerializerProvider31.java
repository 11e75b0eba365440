/*
 * Returns the single shared login header serializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider31 {
    public final KSerializer serializer() {
        return LoginHeaderV2Serializer.INSTANCE;
    }
}
