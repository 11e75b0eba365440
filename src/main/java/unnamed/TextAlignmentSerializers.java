package unnamed;

import at.syrodor.dto.common.widget.marketing_banner.TextAlignmentDtoType;

import kotlinx.serialization.KSerializer;

/**
 * Returns the KSerializer held in TextAlignmentDtoType.cachedSerializer, cast to the raw type.
 */
public final class TextAlignmentSerializers {
    public final KSerializer serializer() {
        return (KSerializer) TextAlignmentDtoType.cachedSerializer.getValue();
    }
}
