/*
 * Returns the cached serializer for the background color DTO type, read from its lazily
 * initialized holder.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;

import kotlinx.serialization.KSerializer;

public final class BackgroundColorSerializerAccess {
    public final KSerializer serializer() {
        return (KSerializer) BackgroundColorDtoType.cachedSerializer.getValue();
    }
}
