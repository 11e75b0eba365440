/*
 * Returns the shared HiddenFeaturesDtoSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HiddenFeaturesDtoSerializerProvider {
    public final KSerializer serializer() {
        return HiddenFeaturesDtoSerializer.INSTANCE;
    }
}
