package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of RentalPeriodDto: hands out its serializer.
 */
public final class RentalPeriodDtoCompanion {
    public final KSerializer<RentalPeriodDto> serializer() {
        return RentalPeriodDtoSerializer.INSTANCE;
    }
}
