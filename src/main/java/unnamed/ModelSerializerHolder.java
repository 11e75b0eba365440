/*
 * Returns the single shared serializer for the hierarchical multi-select selected-option DTO.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder {
    public final KSerializer serializer() {
        return HierarchicalMultiSelectFilterSelectedOptionDtoSerializer.INSTANCE;
    }
}
