/*
 * Returns the shared HierarchicalMultiSelectFilterOptionDtoSerializer instance as a kotlinx
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {
    public final KSerializer serializer() {
        return HierarchicalMultiSelectFilterOptionDtoSerializer.INSTANCE;
    }
}
