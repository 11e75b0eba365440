/*
 * serializer returns whatever serializer ProfileDto's own companion gives.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProfileDtoCompanion {
    public final KSerializer serializer() {
        return ProfileDto.Companion.serializer();
    }
}
