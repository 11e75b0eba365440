/*
 * Converts an AdInsertionSearchAustriaLocationResponseDto to and from a kotlinx.serialization
 * format as a structure with one required element, "groups". The shared INSTANCE owns a descriptor
 * that the static block builds once. deserialize accepts the element in whatever order the decoder
 * yields it, and serialize writes it back. Both directions take the list serializer from slot 0 of
 * the DTO's lazySerializers array, so that slot must stay in step with element 0.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionSearchAustriaLocationResponseDtoSerializer implements GeneratedKSerializer {

    public static final AdInsertionSearchAustriaLocationResponseDtoSerializer INSTANCE = new AdInsertionSearchAustriaLocationResponseDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument, 1, is the element count and must match the number of addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.AdInsertionSearchAustriaLocationResponseDto", INSTANCE, 1);
        // The false flag marks "groups" as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("groups", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) AdInsertionSearchAustriaLocationResponseDto.lazySerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = AdInsertionSearchAustriaLocationResponseDto.lazySerializers;
        List list = null;
        boolean decoding = true;
        int i = 0;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal. Any index other than 0 is reported as
            // an unknown field.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
                // The earlier list is handed back as the previous value, so a repeated "groups"
                // key is decoded with it available to the format.
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                // i becomes 1 once groups was read and stays 0 for an empty object. The
                // constructor receives it together with the list.
                i = 1;
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new AdInsertionSearchAustriaLocationResponseDto(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdInsertionSearchAustriaLocationResponseDto self = (AdInsertionSearchAustriaLocationResponseDto) obj;
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) AdInsertionSearchAustriaLocationResponseDto.lazySerializers[0].getValue(), self.groups);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
