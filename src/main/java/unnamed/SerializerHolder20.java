/*
 * Supplies RangeFilterWithToggleSerializer's shared instance as this model's kotlinx.serialization
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder20 {
    public final KSerializer serializer() {
        return RangeFilterWithToggleSerializer.INSTANCE;
    }
}
