/*
 * Returns the shared FavoriteIconToggleSerializerB instance as its serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AdSlotSerializerHolder {
    public final KSerializer serializer() {
        return FavoriteIconToggleSerializerB.INSTANCE;
    }
}
