/*
 * Exposes the shared HiddenFeaturesDtoSerializer instance as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HiddenFeaturesDtoCompanion {
    public final KSerializer serializer() {
        return HiddenFeaturesDtoSerializer.INSTANCE;
    }
}
