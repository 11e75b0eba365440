/*
 * Serializer provider that ignores its type arguments and returns the one KSerializer it was built
 * with. Two providers are equal exactly when their serializers are equal, and the hash follows the
 * serializer.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class ConstantSerializerProvider extends SerializerProvider25 {
    public final KSerializer serializer;

    public ConstantSerializerProvider(KSerializer kSerializer) {
        this.serializer = kSerializer;
    }

    @Override
    public final KSerializer serializerFor(List typeArguments) {
        // getClass only acts as a null check here; the list's contents never affect the result.
        typeArguments.getClass();
        return this.serializer;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ConstantSerializerProvider) && ((ConstantSerializerProvider) obj).serializer.equals(this.serializer);
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }
}
