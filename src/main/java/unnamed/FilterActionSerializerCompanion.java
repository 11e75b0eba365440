/*
 * Supplies the kotlinx serializer for FilterViewActionBehaviorDtoType by reading the value held in
 * that type's field a and casting it to KSerializer.
 */
package unnamed;

import at.syrodor.dto.filter.actions.FilterViewActionBehaviorDtoType;

import kotlinx.serialization.KSerializer;

public final class FilterActionSerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer)FilterViewActionBehaviorDtoType.a.getValue();
    }
}
