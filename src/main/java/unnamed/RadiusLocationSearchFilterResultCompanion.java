/*
 * Hands out the shared RadiusLocationSearchFilterResultSerializer instance instead of creating a
 * serializer for each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RadiusLocationSearchFilterResultCompanion {

    public final KSerializer serializer() {
        return RadiusLocationSearchFilterResultSerializer.instance;
    }
}
