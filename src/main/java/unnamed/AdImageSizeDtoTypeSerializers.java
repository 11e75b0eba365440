/*
 * Returns the serializer for AdImageSizeDtoType by reading that type's lazily created
 * serializerLazy holder.
 */
package unnamed;

import at.syrodor.dto.common.widget.AdImageSizeDtoType;

import kotlinx.serialization.KSerializer;

public final class AdImageSizeDtoTypeSerializers {
    public final KSerializer serializer() {
        return (KSerializer) AdImageSizeDtoType.serializerLazy.getValue();
    }
}
