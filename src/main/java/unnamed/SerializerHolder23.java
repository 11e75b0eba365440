/*
 * Returns the shared GetConversationSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder23 {

    public final KSerializer serializer() {
        return GetConversationSerializer.instance;
    }
}
