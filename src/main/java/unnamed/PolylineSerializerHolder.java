/*
 * serializer() returns the shared SendMessageRequestDtoSerializer.INSTANCE on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PolylineSerializerHolder {
    public final KSerializer serializer() {
        return SendMessageRequestDtoSerializer.INSTANCE;
    }
}
