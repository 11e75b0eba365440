/*
 * Returns the shared ConversationFromInboxSerializer instance on every call, never creating a new
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder17 {
    public final KSerializer serializer() {
        return ConversationFromInboxSerializer.INSTANCE;
    }
}
