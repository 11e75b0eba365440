/*
 * Converts ColorHexCodeSingleSelectFormComponent objects to and from kotlinx.serialization
 * encoders and decoders. A static descriptor names nine elements in a fixed order, and
 * childSerializers, deserialize and serialize all address elements by those same indexes 0 to 8.
 * Decoding accepts elements in whatever order the decoder reports them, records each index it sees
 * as a bit in a mask, and passes that mask to the component constructor. Encoding writes elements
 * in index order but skips the two boolean flags when they are false and defaults are not being
 * encoded.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ColorHexCodeSingleSelectFormComponentSerializer implements GeneratedKSerializer {
    public static final ColorHexCodeSingleSelectFormComponentSerializer INSTANCE = new ColorHexCodeSingleSelectFormComponentSerializer();
    /**
     * This is built once in the static block, and its element order fixes the indexes used
     * throughout this class.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count and must match the nine addElement calls and the
        // nine-slot serializer array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ColorHexCodeSingleSelectFormComponent", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.addElement("formElementType", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("dependenciesTo", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("fieldKey", false);
        pluginGeneratedSerialDescriptor.addElement("optionGroups", false);
        // Passing true marks isRequired and isInactive as optional. They may be absent from the
        // input, and they can be left out of the output.
        pluginGeneratedSerialDescriptor.addElement("isRequired", true);
        pluginGeneratedSerialDescriptor.addElement("isInactive", true);
        pluginGeneratedSerialDescriptor.addElement("validationRules", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(9));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers that are not plain strings or booleans come from the component's
        // table of lazily created serializers, indexed like the descriptor.
        kotlin.Lazy[] childSerializers = ColorHexCodeSingleSelectFormComponent.$childSerializers;
        Object[] serializers = new KSerializer[9];
        StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        // Only dependenciesTo accepts null here; elements 5 and 8 use their serializers unwrapped.
        serializers[2] = BuiltinSerializersKt.getNullable((KSerializer) childSerializers[2].getValue());
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = childSerializers[5].getValue();
        BooleanElementSerializer booleanSerializer = BooleanElementSerializer.INSTANCE;
        serializers[6] = booleanSerializer;
        serializers[7] = booleanSerializer;
        serializers[8] = childSerializers[8].getValue();
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor dVar = ColorHexCodeSingleSelectFormComponentSerializer.descriptor;
        ElementDecoder dVar2 = decoder.c(dVar);
        kotlin.Lazy[] childSerializers = ColorHexCodeSingleSelectFormComponent.$childSerializers;
        // reading is an int flag, and the loop runs until the decoder reports index -1.
        int reading = 1;
        List validationRules = null;
        String formElementType = null;
        String id = null;
        List dependenciesTo = null;
        String label = null;
        String fieldKey = null;
        List optionGroups = null;
        // Bit n is set when element n is read. Reading only id and label gives 0x2 | 0x8 = 0xA,
        // and the constructor receives the mask unchanged.
        int mask = 0;
        // The booleans start false, so an absent optional flag reaches the constructor as false
        // with its mask bit clear.
        boolean isRequired = false;
        boolean isInactive = false;
        while (reading != 0) {
            int index = dVar2.decodeElementIndex(dVar);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    formElementType = dVar2.decodeStringElement(dVar, 0);
                    mask |= 1;
                    continue;
                case 1:
                    id = dVar2.decodeStringElement(dVar, 1);
                    mask |= 2;
                    continue;
                case 2:
                    // The current value is passed as the previous value, so the decoder can use it
                    // if this element appears twice.
                    dependenciesTo = (List) dVar2.decodeNullableSerializableElement(dVar, 2, (DeserializerStrategy) childSerializers[2].getValue(), dependenciesTo);
                    mask |= 4;
                    continue;
                case 3:
                    label = dVar2.decodeStringElement(dVar, 3);
                    mask |= 8;
                    continue;
                case 4:
                    fieldKey = dVar2.decodeStringElement(dVar, 4);
                    mask |= 0x10;
                    continue;
                case 5:
                    optionGroups = (List) dVar2.decodeSerializableElement(dVar, 5, (DeserializerStrategy) childSerializers[5].getValue(), optionGroups);
                    mask |= 0x20;
                    continue;
                case 6:
                    isRequired = dVar2.decodeBooleanElement(dVar, 6);
                    mask |= 0x40;
                    continue;
                case 7:
                    isInactive = dVar2.decodeBooleanElement(dVar, 7);
                    mask |= 0x80;
                    continue;
                case 8:
                    validationRules = (List) dVar2.decodeSerializableElement(dVar, 8, (DeserializerStrategy) childSerializers[8].getValue(), validationRules);
                    mask |= 0x100;
                    continue;
                // Any index other than -1 to 8 is reported through ThrowHelper.throwUnknownField
                // with that index.
                default:
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        // This is reached only after index -1 ends the loop; the early return in the default case
        // skips it.
        dVar2.endStructure(dVar);
        return new ColorHexCodeSingleSelectFormComponent(mask, formElementType, id, dependenciesTo, label, fieldKey, optionGroups, isRequired, isInactive, validationRules);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast requires value to be a ColorHexCodeSingleSelectFormComponent; any other type
        // fails with ClassCastException.
        ColorHexCodeSingleSelectFormComponent component = (ColorHexCodeSingleSelectFormComponent) value;
        SerialDescriptor dVar2 = ColorHexCodeSingleSelectFormComponentSerializer.descriptor;
        ElementEncoder c = encoder.c(dVar2);
        kotlin.Lazy[] childSerializers = ColorHexCodeSingleSelectFormComponent.$childSerializers;
        String formElementType = component.formElementType;
        boolean isInactive = component.isInactive;
        boolean isRequired = component.isRequired;
        // Elements are written in descriptor order 0 to 8, and every non-optional element is
        // written unconditionally.
        c.encodeStringElement(dVar2, 0, formElementType);
        c.encodeStringElement(dVar2, 1, component.id);
        c.encodeNullableSerializableElement(dVar2, 2, (SerializerStrategy) childSerializers[2].getValue(), component.dependenciesTo);
        c.encodeStringElement(dVar2, 3, component.label);
        c.encodeStringElement(dVar2, 4, component.fieldKey);
        c.encodeSerializableElement(dVar2, 5, (SerializerStrategy) childSerializers[5].getValue(), component.optionGroups);
        // Optional flags are written only when defaults are encoded or the value is set
        if (c.shouldEncodeDefaults(dVar2) || isRequired) {
            // With isRequired false and defaults off, nothing is written for index 6. A decoder
            // then leaves the flag false with bit 0x40 clear.
            c.encodeBooleanElement(dVar2, 6, isRequired);
        }
        if (c.shouldEncodeDefaults(dVar2) || isInactive) {
            c.encodeBooleanElement(dVar2, 7, isInactive);
        }
        // validationRules comes last but is not optional, so it is always written after the flags.
        c.encodeSerializableElement(dVar2, 8, (SerializerStrategy) childSerializers[8].getValue(), component.validationRules);
        c.endStructure(dVar2);
    }
}
