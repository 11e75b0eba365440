/*
 * kotlinx.serialization serializer for IntegrationDto, which has three elements. name is a string,
 * completed is a nullable Boolean, and actions is a nullable list whose serializer comes from slot
 * 2 of IntegrationDto.lazySerializers. Decoding records the elements seen in a mask, which goes
 * first to the IntegrationDto constructor. Encoding always writes all three elements, nulls
 * included.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IntegrationDtoSerializer implements GeneratedKSerializer {
    public static final IntegrationDtoSerializer INSTANCE = new IntegrationDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 2 of the lazy array is used. Calling getValue resolves that serializer on
        // demand rather than when this class loads.
        kotlin.Lazy[] lazySerializers = IntegrationDto.lazySerializers;
        // Both nullable wrappers let completed and actions be null when reading and writing.
        KSerializer completedSerializer = SerializerBuiltins.nullable(BooleanSerializer.INSTANCE);
        KSerializer actionsSerializer = SerializerBuiltins.nullable((KSerializer) lazySerializers[2].getValue());
        return new KSerializer[]{StringSerializer.INSTANCE, completedSerializer, actionsSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = IntegrationDto.lazySerializers;
        int decodeElementIndex;
        boolean reading = true;
        // flag holds the bit for the element just read (name 1, completed 2, actions 4), and the
        // line after the branches ORs it into mask. For example, reading name and then actions
        // gives mask 5.
        int flag = 0;
        int mask = 0;
        String str = null;
        Boolean bool = null;
        List list = null;
        while (reading) {
            decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            // The current list is passed as the previous value, so if the element
                            // appears twice the decoder receives the earlier result.
                            list = (List) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), list);
                            flag = 4;
                        } else {
                            // Any index outside 0 to 2 goes to throwUnknownField; null is returned
                            // only if that call returns.
                            ThrowHelper.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                    } else {
                        bool = (Boolean) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool);
                        flag = 2;
                    }
                } else {
                    str = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    flag = 1;
                }
                mask |= flag;
            } else {
                reading = false;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // The mask comes first, followed by the three values; elements that were not seen stay
        // null.
        return new IntegrationDto(mask, str, bool, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IntegrationDto integrationDto = (IntegrationDto) obj;
        integrationDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = IntegrationDto.lazySerializers;
        elementEncoder.encodeStringElement(serialDescriptor, 0, integrationDto.name);
        // Null values are written through the nullable element calls rather than skipped.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, integrationDto.completed);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazySerializers[2].getValue(), integrationDto.actions);
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        // All three elements are registered with the optional flag false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.shared.IntegrationDto", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("completed", false);
        pluginGeneratedSerialDescriptor.addElement("actions", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
