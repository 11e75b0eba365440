/*
 * Companion accessor that returns the shared GridAdSerializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GridAdCompanion {
    public final KSerializer serializer() {
        return GridAdSerializer.INSTANCE;
    }
}
