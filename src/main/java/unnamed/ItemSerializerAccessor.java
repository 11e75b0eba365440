/*
 * Returns the GetConversationInfoAdInfoDtoSerializer singleton as this accessor's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerAccessor {
    public final KSerializer serializer() {
        return GetConversationInfoAdInfoDtoSerializer.INSTANCE;
    }
}
