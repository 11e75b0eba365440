/*
 * Supplies a serializer by returning one shared static instance, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AdInsertionActionSerializerHolder {
    public final KSerializer serializer() {
        return AdInsertionPresentProductVariationsActionDtoSerializer.INSTANCE;
    }
}
