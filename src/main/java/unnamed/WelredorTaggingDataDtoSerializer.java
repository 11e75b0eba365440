/*
 * Converts WelredorTaggingDataDto to and from kotlinx.serialization encoders and decoders. A
 * single descriptor built in the static block fixes pageViewEvent at index 0 and userEvents at
 * index 1. childSerializers, deserialize and serialize all use those indices and take the
 * userEvents serializer from entry 1 of the DTO's shared childSerializers array.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for WelredorTaggingDataDto with two elements, both nullable.
 */
public final class WelredorTaggingDataDtoSerializer implements GeneratedSerializer {
    public static final WelredorTaggingDataDtoSerializer INSTANCE = new WelredorTaggingDataDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // pageViewEvent is listed before userEvents, which is what gives them indices 0 and 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.tagging.WelredorTaggingDataDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.k("pageViewEvent", false);
        pluginGeneratedSerialDescriptor.k("userEvents", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        kotlin.g[] serializers = WelredorTaggingDataDto.childSerializers;
        // Both children are wrapped with getNullable, so null is a legal value for either element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(WelredorPageViewEventDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.c(serialDescriptor);
        kotlin.g[] serializers = WelredorTaggingDataDto.childSerializers;
        WelredorPageViewEventDto pageViewEvent = null;
        List list = null;
        boolean running = true;
        int i = 0;
        while (running) {
            // Elements may arrive in any order. Index -1 ends the loop, and any index other than 0
            // and 1 goes to ThrowHelper.throwUnknownField.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The current value is passed as the previous value, and pageViewEvent adds 1 to
                // the presence mask while userEvents adds 2. A payload with both elements gives 3,
                // and one with only userEvents gives 2.
                pageViewEvent = (WelredorPageViewEventDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, WelredorPageViewEventDtoSerializer.INSTANCE, pageViewEvent);
                i |= 1;
            } else {
                if (index != 1) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (ValueDeserializer) serializers[1].getValue(), list);
                i |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The presence mask goes to the DTO constructor along with the two values, which stay null
        // when absent.
        return new WelredorTaggingDataDto(i, pageViewEvent, list, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WelredorTaggingDataDto self = (WelredorTaggingDataDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder compositeEncoder = encoder.c(serialDescriptor);
        kotlin.g[] serializers = WelredorTaggingDataDto.childSerializers;
        // Both elements are written every time, null or not, in index order before the structure
        // is closed.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, WelredorPageViewEventDtoSerializer.INSTANCE, self.pageViewEvent);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (ValueSerializer) serializers[1].getValue(), self.userEvents);
        compositeEncoder.endStructure(serialDescriptor);
    }

}
