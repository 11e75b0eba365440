/*
 * Supplies the shared HierarchicalMultiSelectFilterOverviewSerializer instance as this holder's
 * kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConversationSerializerHolder {

    public final KSerializer serializer() {
        return HierarchicalMultiSelectFilterOverviewSerializer.INSTANCE;
    }
}
