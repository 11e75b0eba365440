/*
 * Companion accessor that returns the shared MarketingPlacementRequestDtoSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MarketingPlacementRequestDtoCompanion {
    public final KSerializer serializer() {
        return MarketingPlacementRequestDtoSerializer.instance;
    }
}
