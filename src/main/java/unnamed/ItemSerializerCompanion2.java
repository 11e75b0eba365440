/*
 * Returns the PresenceUpdateEventSerializer singleton as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerCompanion2 {
    public final KSerializer serializer() {
        return PresenceUpdateEventSerializer.INSTANCE;
    }
}
