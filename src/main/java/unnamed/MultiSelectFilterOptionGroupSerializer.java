/*
 * Reads and writes MultiSelectFilterOptionGroupDto with kotlinx.serialization as two elements.
 * options is a list whose serializer comes lazily from slot 0 of the DTO's $childSerializers, and
 * title is a nullable string. One static instance builds the descriptor once in the static block.
 * Deserialize accepts the elements in any order and records their presence in a bit mask, and
 * serialize writes both elements on every call.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MultiSelectFilterOptionGroupSerializer implements GeneratedKSerializer {
    public static final MultiSelectFilterOptionGroupSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MultiSelectFilterOptionGroupSerializer multiSelectFilterOptionGroupSerializer = new MultiSelectFilterOptionGroupSerializer();
        INSTANCE = multiSelectFilterOptionGroupSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.filters.MultiSelectFilterOptionGroupDto", multiSelectFilterOptionGroupSerializer, 2);
        pluginGeneratedSerialDescriptor.k("options", false);
        pluginGeneratedSerialDescriptor.k("title", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 uses the same lazy slot 0 as deserialize and serialize, and index 1 wraps the
        // string serializer as nullable.
        return new KSerializer[]{(KSerializer) MultiSelectFilterOptionGroupDto.$childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoderC = decoder.c(serialDescriptor);
        Lazy[] lazyArr = MultiSelectFilterOptionGroupDto.$childSerializers;
        String str = null;
        List list = null;
        boolean decoding = true;
        int mask = 0;
        while (decoding) {
            int index = elementDecoderC.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The list decoded so far is passed as the previous value.
                list = (List) elementDecoderC.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                // Bit 0 marks options and bit 1 marks title, so a title-only input gives mask 2.
                mask |= 1;
            } else if (index == 1) {
                // An explicit null title still sets bit 1, so the mask separates an absent title
                // from a null one.
                str = (String) elementDecoderC.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                mask |= 2;
            } else {
                // Any index other than 0, 1 and -1 goes to SerializationErrors.unknownField, and
                // the method returns null without calling endStructure.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        elementDecoderC.endStructure(serialDescriptor);
        // Argument order is mask, options, title, matching descriptor order.
        return new MultiSelectFilterOptionGroupDto(mask, list, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MultiSelectFilterOptionGroupDto value = (MultiSelectFilterOptionGroupDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoderC = encoder.c(serialDescriptor);
        elementEncoderC.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) MultiSelectFilterOptionGroupDto.$childSerializers[0].getValue(), value.options);
        // The title is written even when null, through the nullable encoding.
        elementEncoderC.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.title);
        elementEncoderC.endStructure(serialDescriptor);
    }
}
