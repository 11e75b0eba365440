/*
 * Converts ActionDto values to and from kotlinx.serialization encoders and decoders through one
 * shared instance, whose static descriptor lists three elements: label, href and extraInfo.
 * Decoding reads elements in whatever order the decoder reports them and stores each value. It
 * also sets one bit for each index it has seen, then passes the bit set and the values to the
 * ActionDto constructor. Encoding writes all three elements in index order. Both paths open a
 * structure with the same descriptor and close it with endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ActionDtoSerializer implements GeneratedKSerializer {
    public static final ActionDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(ExtraInfoResponseDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        boolean loop = true;
        String label = null;
        String href = null;
        ExtraInfoResponseDto extraInfo = null;
        // One bit per element index: bit 0 is label, bit 1 is href and bit 2 is extraInfo. For
        // input holding only label and href, bits ends as 3.
        int bits = 0;
        while (loop) {
            // -1 signals the end of the structure; indices 0 to 2 are the only ones accepted.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                label = elementDecoder.decodeStringElement(serialDescriptor, 0);
                bits |= 1;
            } else if (index == 1) {
                href = elementDecoder.decodeStringElement(serialDescriptor, 1);
                bits |= 2;
            } else if (index == 2) {
                // The extraInfo decoded so far is passed as the previous value for this element,
                // and a null input leaves extraInfo null.
                extraInfo = (ExtraInfoResponseDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ExtraInfoResponseDtoSerializer.INSTANCE, extraInfo);
                bits |= 4;
            } else {
                // throwUnknownField handles any index above 2; the null return is reached only if
                // that call returns normally.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // The bit set goes to the constructor with the values, so it receives which of the three
        // elements were present in the input.
        return new ActionDto(bits, label, href, extraInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ActionDto value = (ActionDto) obj;
        // getClass() works as a null check: a null value fails with NullPointerException before
        // anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        elementEncoder.encodeStringElement(serialDescriptor, 0, value.label);
        elementEncoder.encodeStringElement(serialDescriptor, 1, value.href);
        // extraInfo goes through the nullable serializer wrapper, so a null value is written as
        // null instead of failing.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ExtraInfoResponseDtoSerializer.INSTANCE, value.extraInfo);
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        // The same instance is stored in INSTANCE and handed to the descriptor as its owner. The
        // count 3 must match the number of addElement calls that follow.
        ActionDtoSerializer action = new ActionDtoSerializer();
        INSTANCE = action;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.shared.ActionDto", action, 3);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("href", false);
        // The elements are added in the index order that decode and encode rely on; only extraInfo
        // is optional.
        pluginGeneratedSerialDescriptor.addElement("extraInfo", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
