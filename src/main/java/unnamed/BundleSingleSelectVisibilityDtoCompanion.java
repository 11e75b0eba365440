/*
 * Gives callers the one shared BundleSingleSelectVisibilityDtoSerializer instance rather than a
 * new one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BundleSingleSelectVisibilityDtoCompanion {
    public final KSerializer serializer() {
        return BundleSingleSelectVisibilityDtoSerializer.INSTANCE;
    }
}
