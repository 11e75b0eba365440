/*
 * Returns the shared CompanionSerializer.INSTANCE on every serializer call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SpecialToggleFilterStateCompanion {
    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
