/*
 * Hands out the shared ConversationSyncRequestDtoSerializer instance as this type's kotlinx
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DataSerializerCompanion {
    public final KSerializer serializer() {
        return ConversationSyncRequestDtoSerializer.instance;
    }
}
