/*
 * Serializes ResultListMetaDto as a five-element structure: an int page number, a required reload
 * URL, and three nullable elements (next page URL, create-search-agent action, sticky widget id).
 * Decoding reads elements in whatever order the decoder reports, sets one presence bit per index,
 * and passes the mask with the values to the DTO constructor. Encoding writes all five in index
 * order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ResultListMetaSerializer implements GeneratedKSerializer {
    public static final ResultListMetaSerializer INSTANCE = new ResultListMetaSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer builtinSerializer = StringSerializer.INSTANCE;
        // The array order mirrors descriptor indices 0 to 4: the first two serializers are
        // non-null, and the last three are wrapped with getNullable.
        return new KSerializer[]{IntSerializer.INSTANCE, builtinSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OnCreateSearchAgentActionSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        // bit mask of the fields that were read
        int mask = 0;
        String reloadUrl = null;
        String stickyWidgetId = null;
        OnCreateSearchAgentAction onCreateSearchAgentAction = null;
        String nextPageUrl = null;
        // If the input lacks pageNumber, it stays 0 and bit 1 stays clear.
        int pageNumber = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                pageNumber = compositeDecoder.decodeIntElement(serialDesc, 0);
                // There is one bit per index (1, 2, 4, 8, 16), so pageNumber, reloadUrl and
                // stickyWidgetId give 1|2|16 = 19, and all five elements give 31.
                mask |= 1;
            } else if (index == 1) {
                reloadUrl = compositeDecoder.decodeStringElement(serialDesc, 1);
                mask |= 2;
            } else if (index == 2) {
                // The current value is passed back as the previous one, and an explicit null still
                // sets the bit.
                nextPageUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, nextPageUrl);
                mask |= 4;
            } else if (index == 3) {
                onCreateSearchAgentAction = (OnCreateSearchAgentAction) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, OnCreateSearchAgentActionSerializer.INSTANCE, onCreateSearchAgentAction);
                mask |= 8;
            } else {
                // Any index outside 0 to 4, other than the -1 that ends the loop, goes to
                // throwUnknownField.
                if (index != 4) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                stickyWidgetId = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, stickyWidgetId);
                mask |= 16;
            }
        }
        compositeDecoder.endStructure(serialDesc);
        // The mask comes first, then the fields in descriptor index order.
        return new ResultListMetaDto(mask, pageNumber, reloadUrl, nextPageUrl, onCreateSearchAgentAction, stickyWidgetId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ResultListMetaDto value = (ResultListMetaDto) obj;
        // A null DTO fails here, before encoding starts.
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        // Element 0, the page number, goes to j together with its index and the descriptor.
        compositeEncoder.j(0, value.pageNumber, serialDesc);
        compositeEncoder.encodeStringElement(serialDesc, 1, value.reloadUrl);
        // One string serializer instance serves both nullable string elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.nextPageUrl);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, OnCreateSearchAgentActionSerializer.INSTANCE, value.onCreateSearchAgentAction);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, value.stickyWidgetId);
        compositeEncoder.endStructure(serialDesc);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.resultlist.ResultListMetaDto", INSTANCE, 5);
        // All five elements are registered with isOptional false.
        pluginGeneratedSerialDescriptor.addElement("pageNumber", false);
        pluginGeneratedSerialDescriptor.addElement("reloadUrl", false);
        pluginGeneratedSerialDescriptor.addElement("nextPageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("onCreateSearchAgentAction", false);
        pluginGeneratedSerialDescriptor.addElement("stickyWidgetId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
