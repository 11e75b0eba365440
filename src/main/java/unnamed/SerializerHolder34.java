/*
 * Supplies the shared ChatInformationDtoSerializer instance as a kotlinx.serialization
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder34 {

    public final KSerializer serializer() {
        return ChatInformationDtoSerializer.INSTANCE;
    }
}
