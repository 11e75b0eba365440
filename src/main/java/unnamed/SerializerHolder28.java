package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer held by AttributeItem.cachedSerializer, cast to KSerializer.
 */
public final class SerializerHolder28 {
    public final KSerializer serializer() {
        return (KSerializer) AttributeItem.cachedSerializer.getValue();
    }
}
