package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of UserLocationDto: hands out its serializer.
 */
public final class UserLocationDtoCompanion {
    public final KSerializer<UserLocationDto> serializer() {
        return UserLocationDtoSerializer.INSTANCE;
    }
}
