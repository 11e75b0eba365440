/*
 * Companion accessor that returns the shared CompanionSerializer12 instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion12 {
    public final KSerializer serializer() {
        return CompanionSerializer12.INSTANCE;
    }
}
