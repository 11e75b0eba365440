/*
 * Serializes and deserializes InputFieldFormComponentDto with kotlinx.serialization through a
 * fixed 16-element descriptor named InputFieldFormComponent. The static block builds the
 * descriptor; childSerializers, deserialize and serialize must all use the same element order.
 * Element types come either from the built-in serializers or from the DTO's lazy childSerializers
 * array at indices 2, 5 and 15. contentType and isInactive are the elements marked optional.
 * Writing skips them while they hold TEXT and false, unless the encoder asks for defaults.
 */
package unnamed;

import at.syrodor.dto.aza.InputFieldContentTypeDto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InputFieldFormComponentSerializer implements GeneratedKSerializer {

    /**
     * Shared instance passed into the descriptor as its serializer and read back in deserialize
     * and serialize.
     */
    public static final InputFieldFormComponentSerializer INSTANCE = new InputFieldFormComponentSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        final kotlin.Lazy[] childSerializers ;
        childSerializers = InputFieldFormComponentDto.childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(
                        (KSerializer)childSerializers[2].getValue()
                ),
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer)childSerializers[5].getValue(),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BooleanSerializer.instance,
                BooleanSerializer.instance,
                (KSerializer)childSerializers[15].getValue(),
        };
    }

    @Override
    public final Object deserialize( final Decoder decoder) {
        final SerialDescriptor descriptor = InputFieldFormComponentSerializer.INSTANCE.descriptor;
        final StructureDecoder c = decoder.beginStructure(descriptor);
        final kotlin.Lazy[] childSerializers = InputFieldFormComponentDto.childSerializers;
        // Each decoded element sets bit i of mask, e.g. fieldKey at index 4 sets 16; the mask is
        // passed to the DTO constructor with the values.
        int mask = 0;
        String formElementType = null;
        String id = null;
        List dependenciesTo = null;
        String label = null;
        String fieldKey = null;
        InputFieldContentTypeDto contentType = null;
        String placeholder = null;
        String inputPrefix = null;
        ImageDto inputPrefixIcon = null;
        String inputSuffix = null;
        String supportingText = null;
        Integer maxLength = null;
        Integer decimalMaxFractionDigits = null;
        boolean isInactive = false;
        boolean isRequired = false;
        List validationRules = null;
        int decoding = 1;
        while (decoding != 0) {
            final int decodeElementIndex = c.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                default: {
                    // Any index outside 0..15 and -1 aborts through ThrowHelper; the return only
                    // satisfies the compiler.
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
                case 15: {
                    // The previous value is passed in so a repeated element is decoded against
                    // what was read before.
                    validationRules = (List)c.decodeSerializableElement(descriptor, 15, (DeserializationStrategy)childSerializers[15].getValue(), validationRules);
                    mask |= 32768;
                    continue;
                }
                case 14: {
                    isRequired = c.decodeBooleanElement(descriptor, 14);
                    mask |= 16384;
                    continue;
                }
                case 13: {
                    isInactive = c.decodeBooleanElement(descriptor, 13);
                    mask |= 8192;
                    continue;
                }
                case 12: {
                    decimalMaxFractionDigits = (Integer)c.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, decimalMaxFractionDigits);
                    mask |= 4096;
                    continue;
                }
                case 11: {
                    maxLength = (Integer)c.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, maxLength);
                    mask |= 2048;
                    continue;
                }
                case 10: {
                    supportingText = (String)c.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, supportingText);
                    mask |= 1024;
                    continue;
                }
                case 9: {
                    inputSuffix = (String)c.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, inputSuffix);
                    mask |= 512;
                    continue;
                }
                case 8: {
                    inputPrefixIcon = (ImageDto)c.decodeNullableSerializableElement(descriptor, 8, ImageDtoSerializer.INSTANCE, inputPrefixIcon);
                    mask |= 256;
                    continue;
                }
                case 7: {
                    inputPrefix = (String)c.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, inputPrefix);
                    mask |= 128;
                    continue;
                }
                case 6: {
                    placeholder = (String)c.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, placeholder);
                    mask |= 64;
                    continue;
                }
                case 5: {
                    contentType = (InputFieldContentTypeDto)c.decodeSerializableElement(descriptor, 5, (DeserializationStrategy)childSerializers[5].getValue(), contentType);
                    mask |= 32;
                    continue;
                }
                case 4: {
                    fieldKey = c.decodeStringElement(descriptor, 4);
                    mask |= 16;
                    continue;
                }
                case 3: {
                    label = c.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    continue;
                }
                case 2: {
                    dependenciesTo = (List)c.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), dependenciesTo);
                    mask |= 4;
                    continue;
                }
                case 1: {
                    id = c.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                }
                case 0: {
                    formElementType = c.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1: {
                    decoding = 0;
                    continue;
                }
            }
        }
        // Must be called after the loop so the decoder can finish the structure before the DTO is
        // built.
        c.endStructure(descriptor);
        return new InputFieldFormComponentDto(mask, formElementType, id, dependenciesTo, label, fieldKey, contentType, placeholder, inputPrefix, inputPrefixIcon, inputSuffix, supportingText, maxLength, decimalMaxFractionDigits, isInactive, isRequired, validationRules);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return InputFieldFormComponentSerializer.descriptor;
    }

    @Override
    public final void serialize( final Encoder encoder, final Object o) {
        final InputFieldFormComponentDto inputFieldFormComponentDto = (InputFieldFormComponentDto)o;
        inputFieldFormComponentDto.getClass();
        final SerialDescriptor descriptor = InputFieldFormComponentSerializer.INSTANCE.descriptor;
        final StructureEncoder c = encoder.beginStructure(descriptor);
        final kotlin.Lazy[] childSerializers = InputFieldFormComponentDto.childSerializers;
        final String formElementType = inputFieldFormComponentDto.formElementType;
        final boolean isInactive = inputFieldFormComponentDto.isInactive;
        final InputFieldContentTypeDto contentType = inputFieldFormComponentDto.contentType;
        c.encodeStringElement(descriptor, 0, formElementType);
        c.encodeStringElement(descriptor, 1, inputFieldFormComponentDto.id);
        c.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy)childSerializers[2].getValue(), inputFieldFormComponentDto.dependenciesTo);
        c.encodeStringElement(descriptor, 3, inputFieldFormComponentDto.label);
        c.encodeStringElement(descriptor, 4, inputFieldFormComponentDto.fieldKey);
        // contentType equal to TEXT is left out unless the encoder asks for defaults, matching its
        // optional flag in the descriptor.
        if (c.shouldEncodeElementDefault(descriptor) || contentType != InputFieldContentTypeDto.TEXT) {
            c.encodeSerializableElement(descriptor, 5, (SerializationStrategy)childSerializers[5].getValue(), contentType);
        }
        c.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, inputFieldFormComponentDto.placeholder);
        c.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, inputFieldFormComponentDto.inputPrefix);
        c.encodeNullableSerializableElement(descriptor, 8, ImageDtoSerializer.INSTANCE, inputFieldFormComponentDto.inputPrefixIcon);
        c.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, inputFieldFormComponentDto.inputSuffix);
        c.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, inputFieldFormComponentDto.supportingText);
        c.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, inputFieldFormComponentDto.maxLength);
        c.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, inputFieldFormComponentDto.decimalMaxFractionDigits);
        // A false isInactive is left out under the same rule, so only true is always written.
        if (c.shouldEncodeElementDefault(descriptor) || isInactive) {
            c.encodeBooleanElement(descriptor, 13, isInactive);
        }
        c.encodeBooleanElement(descriptor, 14, inputFieldFormComponentDto.isRequired);
        c.encodeSerializableElement(descriptor, 15, (SerializationStrategy)childSerializers[15].getValue(),inputFieldFormComponentDto.validationRules);
        c.endStructure(descriptor);
    }

    static {
        // The count 16 must equal the number of addElement calls; the boolean on each marks
        // whether the element is optional when decoding.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("InputFieldFormComponent", InputFieldFormComponentSerializer.INSTANCE, 16);
        generatedDescriptor.addElement("formElementType", false);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("dependenciesTo", false);
        generatedDescriptor.addElement("label", false);
        generatedDescriptor.addElement("fieldKey", false);
        generatedDescriptor.addElement("contentType", true);
        generatedDescriptor.addElement("placeholder", false);
        generatedDescriptor.addElement("inputPrefix", false);
        generatedDescriptor.addElement("inputPrefixIcon", false);
        generatedDescriptor.addElement("inputSuffix", false);
        generatedDescriptor.addElement("supportingText", false);
        generatedDescriptor.addElement("maxLength", false);
        generatedDescriptor.addElement("decimalMaxFractionDigits", false);
        generatedDescriptor.addElement("isInactive", true);
        generatedDescriptor.addElement("isRequired", false);
        generatedDescriptor.addElement("validationRules", false);
        generatedDescriptor.l(new ArrayAnnotationsFactory(9));
        descriptor = generatedDescriptor;
    }
}
