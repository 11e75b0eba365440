/*
 * Gives callers the single shared TaggingDataOldDtoSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TaggingDataOldDtoCompanion {
    public final KSerializer serializer() {
        return TaggingDataOldDtoSerializer.INSTANCE;
    }
}
