/*
 * Companion accessor that returns the shared AddSavedAdActionsFetchActionDtoSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AddSavedAdActionsFetchActionDtoCompanion {
    public final KSerializer serializer() {
        return AddSavedAdActionsFetchActionDtoSerializer.INSTANCE;
    }
}
