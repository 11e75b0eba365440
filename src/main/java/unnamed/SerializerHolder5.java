/*
 * A companion-style accessor that returns the shared MarkInboxAsReadEventDtoSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {
    public final KSerializer serializer() {
        return MarkInboxAsReadEventDtoSerializer.INSTANCE;
    }
}
