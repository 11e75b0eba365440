/*
 * Hands out the shared AdDetailSerializer instance, typed as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AdDetailSerializerHolder {
    public final KSerializer serializer() {
        return AdDetailSerializer.INSTANCE;
    }
}
