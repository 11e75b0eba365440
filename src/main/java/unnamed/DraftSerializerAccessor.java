/*
 * Returns the MoreFilterBubbleSerializer singleton as this accessor's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DraftSerializerAccessor {
    public final KSerializer serializer() {
        return MoreFilterBubbleSerializer.INSTANCE;
    }
}
