/*
 * Converts EnginePowerInputFieldFormComponentDto to and from kotlinx.serialization encoders and
 * decoders, using one static descriptor with six required elements. childSerializers, deserialize
 * and serialize all follow the same element order, from 0 formElementType to 5 validationRules.
 * The two list elements take their serializers from the DTO's lazy childSerializers array.
 * deserialize collects the values plus a bit mask of the fields it saw, then passes both to the
 * DTO constructor. serialize writes every field in index order.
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

public final class EnginePowerInputFieldFormComponentSerializer implements GeneratedKSerializer {
    public static final EnginePowerInputFieldFormComponentSerializer INSTANCE = new EnginePowerInputFieldFormComponentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 6 and the order of the addElement calls below fix the indices that the other
        // methods rely on. false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("EnginePowerInputFieldFormComponent", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("formElementType", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("dependenciesTo", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("fieldKey", false);
        pluginGeneratedSerialDescriptor.addElement("validationRules", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(9));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries line up with the descriptor indices. dependenciesTo at index 2 is wrapped as
        // nullable, to match the nullable decode and encode calls for that index.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) EnginePowerInputFieldFormComponentDto.childSerializers[2].getValue()), stringSerializer, stringSerializer, (KSerializer) EnginePowerInputFieldFormComponentDto.childSerializers[5].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = EnginePowerInputFieldFormComponentDto.childSerializers;
        boolean z = true;
        int i2 = 0;
        String str = null;
        String str2 = null;
        List list = null;
        String str3 = null;
        String str4 = null;
        List list2 = null;
        // Elements are handled in whatever order the decoder reports them, and the loop ends when
        // decodeElementIndex returns -1.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    // Each index sets its own bit in i2. Reading all six fields gives
                    // 1+2+4+8+16+32 = 63, and reading only formElementType and id gives 3.
                    i = 1;
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= i;
                    continue;
                case 1:
                    i = 2;
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 |= i;
                    continue;
                case 2:
                    i = 4;
                    // The current list is passed as the previous value, so a repeated element is
                    // decoded with the earlier result available to the deserializer.
                    list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), list);
                    i2 |= i;
                    continue;
                case 3:
                    i = 8;
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i2 |= i;
                    continue;
                case 4:
                    i = 16;
                    str4 = beginStructure.decodeStringElement(serialDescriptor, 4);
                    i2 |= i;
                    continue;
                case 5:
                    list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) childSerializers[5].getValue(), list2);
                    i2 |= 32;
                    continue;
                default:
                    // An index outside 0..5 is reported through Failures.unknownField, and no DTO
                    // is built.
                    Failures.unknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new EnginePowerInputFieldFormComponentDto(i2, str, str2, list, str3, str4, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EnginePowerInputFieldFormComponentDto value = (EnginePowerInputFieldFormComponentDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Fields are written in descriptor index order. The nullable dependenciesTo list goes
        // through the nullable encoder call, so a null list can be written.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.formElementType);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.id);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) EnginePowerInputFieldFormComponentDto.childSerializers[2].getValue(), value.dependenciesTo);
        beginStructure.encodeStringElement(serialDescriptor, 3, value.label);
        beginStructure.encodeStringElement(serialDescriptor, 4, value.fieldKey);
        beginStructure.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) EnginePowerInputFieldFormComponentDto.childSerializers[5].getValue(), value.validationRules);
        beginStructure.endStructure(serialDescriptor);
    }
}
