/*
 * Hands out the shared AdinProductVariationRowSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return AdinProductVariationRowSerializer.INSTANCE;
    }
}
