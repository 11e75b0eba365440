/*
 * Serializes QueryResultFlag as a structure with one boolean element named result. The static
 * block registers that single element on the shared descriptor. deserialize reads elements until
 * the decoder signals the end, and serialize always writes the one element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class QueryResultSerializer implements GeneratedKSerializer {

    /**
     * INSTANCE is declared before the static block, so it is already assigned when the descriptor
     * is built with it.
     */
    public static final QueryResultSerializer INSTANCE = new QueryResultSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static
    {
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor(
                "com.welredor.queryengine.queries.QueryResult", INSTANCE, 1);
        descriptor1.addElement("result", false);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        return new KSerializer[] { BooleanSerializer.instance };
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        PluginGeneratedSerialDescriptor descriptor = QueryResultSerializer.descriptor;
        ElementDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean value = false;
        // fieldsSet becomes the seen mask passed to QueryResultFlag: 1 when result was read, and 0
        // when it was absent, in which case value stays false.
        boolean fieldsSet = false;
        boolean end = true;
        while (end)
        {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1)
                end = false;
            else if (index == 0)
            {
                value = compositeDecoder.decodeBooleanElement(descriptor, 0);
                fieldsSet = true;
            }
            else
            {
                // Any index other than 0 or -1 goes to throwUnknownField.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new QueryResultFlag(fieldsSet ? 1 : 0, value);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o)
    {
        QueryResultFlag flag = (QueryResultFlag) o;
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        ElementEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeBooleanElement(descriptor, 0, flag.result);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers()
    {
        // The class has no type parameters, so it returns the shared ViewUtils2.EMPTY_SERIALIZERS
        // array.
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
