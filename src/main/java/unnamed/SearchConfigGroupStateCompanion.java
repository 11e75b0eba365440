/*
 * Hands out the shared SearchConfigGroupStateSerializer instance as this state's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SearchConfigGroupStateCompanion {
    public final KSerializer serializer() {
        return SearchConfigGroupStateSerializer.INSTANCE;
    }
}
