/*
 * Returns the single shared DtoSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerProvider {

    public final KSerializer serializer(){
        return DtoSerializer.INSTANCE;
    }
}
