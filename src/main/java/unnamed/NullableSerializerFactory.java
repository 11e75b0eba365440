/*
 * Wraps a given serializer in a WrappedValueSerializer and rejects a null argument immediately.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NullableSerializerFactory {
    public final <T> KSerializer serializer(KSerializer typeSerializer) {
        typeSerializer.getClass();
        return new WrappedValueSerializer(typeSerializer);
    }
}
