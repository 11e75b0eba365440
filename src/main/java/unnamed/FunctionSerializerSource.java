/*
 * Delegates serializer lookup to the mapper function, passing it the type-argument list and
 * casting its result to KSerializer.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class FunctionSerializerSource extends SerializerSource {
    public final kotlin.jvm.functions.k mapper;

    public FunctionSerializerSource(kotlin.jvm.functions.k mapper) {
        this.mapper = mapper;
    }

    @Override
    public final KSerializer serializerFor(List types) {
        return (KSerializer) this.mapper.invoke(types);
    }
}
