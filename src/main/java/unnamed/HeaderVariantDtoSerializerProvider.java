/*
 * Returns the value held by HeaderVariantDtoType's cachedSerializer, cast to KSerializer.
 */
package unnamed;

import at.syrodor.dto.common.widget.HeaderVariantDtoType;

import kotlinx.serialization.KSerializer;

public final class HeaderVariantDtoSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) HeaderVariantDtoType.cachedSerializer.getValue();
    }
}
