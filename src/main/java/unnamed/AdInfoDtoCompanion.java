/*
 * Returns the single shared AdInfoDtoSerializer instance, cast to the generic serializer
 * interface.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AdInfoDtoCompanion {
    public final KSerializer serializer() {
        return (KSerializer)AdInfoDtoSerializer.INSTANCE;
    }
}
