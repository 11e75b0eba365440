/*
 * Returns the single ItemSerializer2 instance as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider2 {
    public final KSerializer serializer() {
        return ItemSerializer2.INSTANCE;
    }
}
