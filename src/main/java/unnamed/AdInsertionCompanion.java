/*
 * Returns the shared DeleteActionSerializer singleton on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AdInsertionCompanion {
    public final KSerializer serializer() {
        return DeleteActionSerializer.INSTANCE;
    }
}
