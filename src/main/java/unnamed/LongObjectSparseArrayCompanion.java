/*
 * Hands out DeleteConversationsSerializer.INSTANCE as the kotlinx.serialization serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LongObjectSparseArrayCompanion {
    public final KSerializer serializer() {
        return DeleteConversationsSerializer.INSTANCE;
    }
}
