/*
 * Returns SpacingDtoType's serializer, taken from its serializerLazy holder and cast to
 * KSerializer.
 */
package unnamed;

import at.syrodor.dto.common.widget.SpacingDtoType;

import kotlinx.serialization.KSerializer;

public final class SpacingDtoTypeCompanion {

    public final KSerializer serializer() {
        return (KSerializer)SpacingDtoType.serializerLazy.getValue();
    }
}
