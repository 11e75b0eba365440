/*
 * Supplies the serializer for this component by returning the shared
 * AdinMarketplaceComponentSerializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AdinMarketplaceComponentCompanion {
    public final KSerializer serializer() {
        return AdinMarketplaceComponentSerializer.INSTANCE;
    }
}
