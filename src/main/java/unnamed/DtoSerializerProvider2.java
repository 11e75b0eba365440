/*
 * Returns the shared DtoSerializer singleton each time serializer is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerProvider2 {
    public final KSerializer serializer() {
        return DtoSerializer.INSTANCE;
    }
}
