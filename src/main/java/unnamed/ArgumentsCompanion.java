/*
 * Returns the shared FilterContainerMetaDtoSerializer singleton on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ArgumentsCompanion {
    public final KSerializer serializer() {
        return FilterContainerMetaDtoSerializer.INSTANCE;
    }
}
