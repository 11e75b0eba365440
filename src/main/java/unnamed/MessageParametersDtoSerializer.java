/*
 * Serializer for a message-parameters object with eight nullable string elements. The descriptor,
 * the childSerializers array, the deserialize switch and the serialize calls all use one index
 * order, from 0 label to 7 presentation_style_mobile. Adding or moving an element therefore means
 * changing all four together. deserialize records each element it sees as one bit in a mask and
 * hands that mask to the MessageParametersDto constructor with the eight values. serialize writes
 * all eight, including nulls.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedKSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MessageParametersDtoSerializer
implements GeneratedKSerializer {
    /**
     * Built once together with the shared instance; getDescriptor returns this same object every
     * time.
     */
    private static final SerialDescriptor descriptor;
    public static final MessageParametersDtoSerializer instance;

    static {
        MessageParametersDtoSerializer messageParametersDtoSerializer;
        instance = messageParametersDtoSerializer = new MessageParametersDtoSerializer();
        // 8 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.shared.MessageParametersDto", messageParametersDtoSerializer, 8);
        // The false argument marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("header", false);
        pluginGeneratedSerialDescriptor.addElement("link", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("sub_text", false);
        pluginGeneratedSerialDescriptor.addElement("image_url", false);
        // The camel-case and snake-case presentation style keys are separate elements, 6 and 7,
        // each with its own field; neither one fills in the other.
        pluginGeneratedSerialDescriptor.addElement("presentationStyleMobile", false);
        pluginGeneratedSerialDescriptor.addElement("presentation_style_mobile", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable String serializer per element, in descriptor order, so null values can be
        // both decoded and encoded.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        String label = null;
        String header = null;
        String link = null;
        String text = null;
        String subText = null;
        String imageUrl = null;
        String presentationStyleMobile = null;
        String presentationStyleMobileSnakeCase = null;
        // n keeps the loop running; n2 is the mask of seen elements, with bit i standing for
        // element i.
        int n = 1;
        int n2 = 0;
        // Elements may arrive in any order; the loop ends when decodeElementIndex returns -1.
        while (n != 0) {
            int n3 = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (n3) {
                default: {
                    // An index outside -1 to 7 is passed to throwUnknownField and the method
                    // returns null.
                    ThrowHelper.throwUnknownField(n3);
                    return null;
                }
                case 7: {
                    // Each case passes the current value as the previous one, so a key seen twice
                    // is decoded with the earlier value available, and setting its bit again
                    // changes nothing.
                    presentationStyleMobileSnakeCase = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, presentationStyleMobileSnakeCase);
                    // 128 is bit 7; for example, input with only label and image_url yields the
                    // mask 1 | 32 = 33.
                    n2 |= 128;
                    break;
                }
                case 6: {
                    presentationStyleMobile = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, presentationStyleMobile);
                    n2 |= 64;
                    break;
                }
                case 5: {
                    imageUrl = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, imageUrl);
                    n2 |= 32;
                    break;
                }
                case 4: {
                    subText = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, subText);
                    n2 |= 16;
                    break;
                }
                case 3: {
                    text = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, text);
                    n2 |= 8;
                    break;
                }
                case 2: {
                    link = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, link);
                    n2 |= 4;
                    break;
                }
                case 1: {
                    header = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, header);
                    n2 |= 2;
                    break;
                }
                case 0: {
                    label = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, label);
                    n2 |= 1;
                    break;
                }
                // -1 marks the end of the structure; clearing n ends the loop after this pass.
                case -1: {
                    n = 0;
                }
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // Elements that never appeared stay null, and the mask tells the constructor which ones
        // were present.
        return new MessageParametersDto(n2, label, header, link, text, subText, imageUrl, presentationStyleMobile, presentationStyleMobileSnakeCase);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        MessageParametersDto value = (MessageParametersDto) object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element is written even when it is null, in index order from 0 to 7.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.label);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.header);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.link);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.text);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.subText);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.imageUrl);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, value.presentationStyleMobile);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, value.presentationStyleMobileSnakeCase);
        // endStructure must follow the last element to close the beginStructure call above.
        elementEncoder.endStructure(serialDescriptor);
    }
}
