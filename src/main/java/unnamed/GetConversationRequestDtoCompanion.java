/*
 * Returns the shared GetConversationRequestDtoSerializer instance as the type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GetConversationRequestDtoCompanion {
    public final KSerializer serializer() {
        return GetConversationRequestDtoSerializer.INSTANCE;
    }
}
