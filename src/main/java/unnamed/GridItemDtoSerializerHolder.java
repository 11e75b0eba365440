/*
 * Returns the serializer held by GridItemDtoType.cachedSerializer, cast to KSerializer, on each
 * call.
 */
package unnamed;

import at.syrodor.dto.common.widget.GridItemDtoType;

import kotlinx.serialization.KSerializer;

public final class GridItemDtoSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) GridItemDtoType.cachedSerializer.getValue();
    }
}
