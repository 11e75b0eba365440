/*
 * Returns the shared DtoSerializer.INSTANCE as this companion's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SaveUserAttributesPreferenceRequestDtoCompanion {
    public final KSerializer serializer() {
        return DtoSerializer.INSTANCE;
    }
}
