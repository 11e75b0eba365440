/*
 * Returns the serializer for CategoryTreeNodeBehaviorState by reading that class's lazily held
 * cachedSerializer and casting it to KSerializer.
 */
package unnamed;

import at.syrodor.search_list_new.filterstate.CategoryTreeNodeBehaviorState;

import kotlinx.serialization.KSerializer;

public final class CategoryTreeNodeBehaviorStateSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer)CategoryTreeNodeBehaviorState.cachedSerializer.getValue();
    }
}
