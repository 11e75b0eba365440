/*
 * Returns SliderItemDtoType's serializer by reading cachedSerializer's value and casting it to
 * KSerializer.
 */
package unnamed;

import at.syrodor.dto.common.widget.SliderItemDtoType;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return (KSerializer) SliderItemDtoType.cachedSerializer.getValue();
    }
}
