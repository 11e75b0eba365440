/*
 * Returns the shared CurrentTransactionStateDtoSerializer instance as a KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider32 {
    public final KSerializer serializer() {
        return CurrentTransactionStateDtoSerializer.instance;
    }
}
