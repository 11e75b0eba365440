/*
 * Its serializer method returns the BrazeTaggingDataModelSerializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor4 {
    public final KSerializer serializer() {
        return BrazeTaggingDataModelSerializer.INSTANCE;
    }
}
