/*
 * Hands out the shared LegacyStepNavigationActionSerializer instance whenever a serializer is
 * requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FilterSerializerProvider2 {
    public final KSerializer serializer() {
        return LegacyStepNavigationActionSerializer.INSTANCE;
    }
}
