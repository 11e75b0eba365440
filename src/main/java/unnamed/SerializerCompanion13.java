/*
 * Returns the shared serializer instance for tenant profile exchange item DTOs.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion13 {
    public final KSerializer serializer() {
        return TenantProfileExchangeItemDtoSerializer.INSTANCE;
    }
}
