/*
 * Converts FreeAreaFormComponentDto to and from kotlinx.serialization through a nine-element
 * descriptor that every method shares. The descriptor fixes each element's index.
 * childSerializers, deserialize and serialize all use those same indices, and they take the list
 * serializers for elements 2, 5 and 8 from the DTO's lazy childSerializers array. deserialize
 * accepts values in any order and records which elements it saw in a bitmask that it hands to the
 * DTO constructor. serialize writes every element in index order, except that a false isRequired
 * can be left out.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FreeAreaFormComponentSerializer implements GeneratedKSerializer {
    /**
     * The single shared instance is created in the static block before the descriptor, because the
     * descriptor takes it as its owning serializer.
     */
    public static final FreeAreaFormComponentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FreeAreaFormComponentSerializer freeAreaFormComponentSerializer = new FreeAreaFormComponentSerializer();
        INSTANCE = freeAreaFormComponentSerializer;
        // The element order here defines indices 0 to 8, which every decode and encode call uses.
        // Adding or moving an element means changing all three methods together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("FreeAreaFormComponent", freeAreaFormComponentSerializer, 9);
        pluginGeneratedSerialDescriptor.addElement("formElementType", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("dependenciesTo", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("fieldKey", false);
        pluginGeneratedSerialDescriptor.addElement("options", false);
        // Only isRequired is marked optional. That is why serialize may skip it, and why
        // deserialize keeps false for it when it is absent.
        pluginGeneratedSerialDescriptor.addElement("isRequired", true);
        pluginGeneratedSerialDescriptor.addElement("isInactive", false);
        pluginGeneratedSerialDescriptor.addElement("validationRules", false);
        pluginGeneratedSerialDescriptor.l(new SerialClassDescFactory(9));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.g[] lazySerializers = FreeAreaFormComponentDto.childSerializers;
        KSerializer kSerializer = (KSerializer) lazySerializers[2].getValue();
        KSerializer kSerializer2 = (KSerializer) lazySerializers[5].getValue();
        KSerializer kSerializer3 = (KSerializer) lazySerializers[8].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(kSerializer), stringSerializer, stringSerializer, kSerializer2, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kSerializer3};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.g[] lazySerializers = FreeAreaFormComponentDto.childSerializers;
        boolean reading = true;
        String formElementType = null;
        String identifier = null;
        List dependenciesTo = null;
        String label = null;
        String fieldKey = null;
        List options = null;
        Boolean isInactive = null;
        List validationRules = null;
        boolean isRequired = false;
        // Bit n is set when element n is read. Reading every element gives 511, and a payload
        // without isRequired gives 511 minus 64, which is 447.
        int i = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // An index of -1 means the decoder has no more elements, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    formElementType = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    identifier = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // The list decoded so far is passed as the previous value, so a second
                    // occurrence of this element is decoded with the first one at hand.
                    dependenciesTo = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), dependenciesTo);
                    i |= 4;
                    break;
                case 3:
                    label = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    fieldKey = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    options = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), options);
                    i |= 32;
                    break;
                case 6:
                    isRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    isInactive = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, isInactive);
                    i |= 128;
                    break;
                case 8:
                    validationRules = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazySerializers[8].getValue(), validationRules);
                    i |= 256;
                    break;
                // Any index outside 0 to 8 goes to ThrowHelper.throwUnknownField. The return null
                // after it is reached only if that call returns.
                default:
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that were never read stay null or false here, and the mask tells the
        // constructor which of them were actually present.
        return new FreeAreaFormComponentDto(i, formElementType, identifier, dependenciesTo, label, fieldKey, options, isRequired, isInactive, validationRules);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FreeAreaFormComponentDto freeAreaFormComponentDto = (FreeAreaFormComponentDto) obj;
        // Calling getClass throws a NullPointerException when obj is null, before anything is
        // written.
        freeAreaFormComponentDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.g[] lazySerializers = FreeAreaFormComponentDto.childSerializers;
        String formElementType = freeAreaFormComponentDto.formElementType;
        boolean isRequired = freeAreaFormComponentDto.isRequired;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, formElementType);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, freeAreaFormComponentDto.id);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazySerializers[2].getValue(), freeAreaFormComponentDto.dependenciesTo);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, freeAreaFormComponentDto.label);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, freeAreaFormComponentDto.fieldKey);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazySerializers[5].getValue(), freeAreaFormComponentDto.options);
        // A true isRequired is always written. A false one is written only when the encoder's B
        // check on the descriptor returns true; otherwise it is omitted.
        if (compositeEncoder.B(serialDescriptor) || isRequired) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 6, isRequired);
        }
        // isInactive is written even when it is null, unlike isRequired.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, freeAreaFormComponentDto.isInactive);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 8, (SerializationStrategy) lazySerializers[8].getValue(), freeAreaFormComponentDto.validationRules);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
