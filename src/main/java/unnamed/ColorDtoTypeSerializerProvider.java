/*
 * Returns ColorDtoType's KSerializer by calling getValue on its static holder and casting the
 * result.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;

import kotlinx.serialization.KSerializer;

public final class ColorDtoTypeSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) ColorDtoType.a.getValue();
    }
}
