/*
 * Converts FormSelectOption to and from a kotlinx.serialization structure of three elements:
 * string value, string label and optional boolean isOther. deserialize collects elements in
 * decoder order, keeps a bit mask of those it saw, and then calls the FormSelectOption
 * constructor. serialize always writes value and label, and writes isOther only when it is needed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FormSelectOptionDtoSerializer implements GeneratedKSerializer {

    public static final FormSelectOptionDtoSerializer INSTANCE = new FormSelectOptionDtoSerializer();
    private static final SerialDescriptor descriptor;
    static {
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor(
                "at.syrodor.dto.aza.FormSelectOptionDto", INSTANCE, 3);
        descriptor1.addElement("value", false);
        descriptor1.addElement("label", false);
        // Only isOther is optional. Input may omit it, and decoding then keeps false with bit
        // value 4 clear.
        descriptor1.addElement("isOther", true);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // These indices match the descriptor: two strings, then a boolean.
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = StringSerializer.INSTANCE;
        serializers[2] = BooleanSerializer.INSTANCE;
        return serializers;
    }
    @Override
    public final Object deserialize(Decoder decoderOutput0) {
        ElementDecoder beginStructure = decoderOutput0.beginStructure(INSTANCE.getDescriptor());
        boolean shouldContinue = true;
        String decodeStringElement;
        boolean decodeBooleanElement;
        int decodeElementIndex;
        int bitMask0 = 0;

        // These are the values kept when an element never appears: false for isOther and null for
        // both strings.
        decodeBooleanElement = false;
        String decodeStringElement2 = null;
        decodeStringElement = null;

        while (shouldContinue) {
            decodeElementIndex = beginStructure.decodeElementIndex(INSTANCE.getDescriptor());
            // -1 means the decoder has no more elements and ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            decodeBooleanElement = beginStructure.decodeBooleanElement(INSTANCE.getDescriptor(), 2);
                            // value sets mask 1, label sets 2 and isOther sets 4. Input with only
                            // value and label gives 3; all three give 7.
                            bitMask0 = bitMask0 | 4;
                        } else {
                            // Any index outside 0 to 2 is reported through
                            // ThrowHelper.throwUnknownField.
                            ThrowHelper.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                    } else {
                        decodeStringElement = beginStructure.decodeStringElement(INSTANCE.getDescriptor(), 1);
                        bitMask0 |= 2;
                    }
                } else {
                    decodeStringElement2 = beginStructure.decodeStringElement(INSTANCE.getDescriptor(), 0);
                    bitMask0 |= 1;
                }
            } else {
                shouldContinue = false;
            }
        }
        beginStructure.endStructure(INSTANCE.getDescriptor());
        // The arguments go in the order mask, value, isOther, label, which differs from the
        // element order and must match the constructor.
        return new FormSelectOption(bitMask0, decodeStringElement2, decodeBooleanElement, decodeStringElement);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoderOutput0, Object serializedObject) {
        FormSelectOption formSelectOption = (FormSelectOption) serializedObject;
        formSelectOption.getClass();
        ElementEncoder beginStructure = encoderOutput0.beginStructure(INSTANCE.getDescriptor());
        String value = formSelectOption.value;
        boolean isOther = formSelectOption.isOther;
        beginStructure.encodeStringElement(INSTANCE.getDescriptor(), 0, value);
        beginStructure.encodeStringElement(INSTANCE.getDescriptor(), 1, formSelectOption.label);
        // isOther is written when it is true or when the format asks for defaults. For example,
        // isOther false with default encoding off emits only value and label.
        if (beginStructure.shouldEncodeElementDefault(INSTANCE.getDescriptor()) || isOther) {
            beginStructure.encodeBooleanElement(INSTANCE.getDescriptor(), 2, isOther);
        }
        beginStructure.endStructure(INSTANCE.getDescriptor());
    }
}
