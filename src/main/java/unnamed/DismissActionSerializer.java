/*
 * Hands out the KSerializer held in DismissActionDtoType's cachedSerializer, casting it on every
 * call.
 */
package unnamed;

import at.syrodor.dto.common.widget.DismissActionDtoType;

import kotlinx.serialization.KSerializer;

public final class DismissActionSerializer {
    public final KSerializer serializer() {
        return (KSerializer) DismissActionDtoType.cachedSerializer.getValue();
    }
}
