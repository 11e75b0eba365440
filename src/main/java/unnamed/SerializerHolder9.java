/*
 * Returns the shared UserFilterPreferenceSummaryElementDtoSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder9 {
    public final KSerializer serializer() {
        return UserFilterPreferenceSummaryElementDtoSerializer.INSTANCE;
    }
}
