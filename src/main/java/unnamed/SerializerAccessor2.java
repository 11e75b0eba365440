/*
 * Returns the shared AdInsertionSingleSelectResultSerializer instance on every serializer call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor2 {
    public final KSerializer serializer() {
        return AdInsertionSingleSelectResultSerializer.INSTANCE;
    }
}
