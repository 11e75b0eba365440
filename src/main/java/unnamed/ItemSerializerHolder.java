/*
 * Returns the shared AdInsertionFormSubmitResponseDtoSerializer instance as this holder's
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder {
    public final KSerializer serializer() {
        return AdInsertionFormSubmitResponseDtoSerializer.INSTANCE;
    }
}
