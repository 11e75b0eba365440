/*
 * Reads and writes a two-field response object with kotlinx.serialization: a required JSON object
 * under "formData" and a required but nullable action under "autoExecuteAction". The static block
 * builds the single INSTANCE and the descriptor. The element order is 0 = formData and 1 =
 * autoExecuteAction, and childSerializers, the decode loop and serialize must all follow it. The
 * action's serializer comes from slot 1 of the DTO's shared lazy childSerializers array.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionFormSubmitResponseDtoSerializer implements GeneratedKSerializer {
    private static final SerialDescriptor descriptor;
    public static final AdInsertionFormSubmitResponseDtoSerializer INSTANCE;

    static {
        AdInsertionFormSubmitResponseDtoSerializer adInsertionFormSubmitResponseDtoSerializer = new AdInsertionFormSubmitResponseDtoSerializer();
        INSTANCE = adInsertionFormSubmitResponseDtoSerializer;
        // The count 2 must equal the number of addElement calls below, and false on each marks
        // that key as required rather than optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.AdInsertionFormSubmitResponseDto", adInsertionFormSubmitResponseDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("formData", false);
        pluginGeneratedSerialDescriptor.addElement("autoExecuteAction", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 1 is wrapped with getNullable because the action field may hold null, while the
        // JSON object at index 0 is not.
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable((KSerializer) AdInsertionFormSubmitResponseDto.childSerializers[1].getValue());
        return new KSerializer[]{JsonObjectSerializer.INSTANCE, nullableSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AdInsertionFormSubmitResponseDtoSerializer.descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = AdInsertionFormSubmitResponseDto.childSerializers;
        boolean reading = true;
        kotlinx.serialization.json.c formData = null;
        int seenMask = 0;
        NavigationAction autoExecuteAction = null;
        // Loops until decodeElementIndex returns -1, and each known index sets one bit. seenMask
        // ends as 1 when only formData arrived, 2 for only the action and 3 for both, and it is
        // passed to the DTO constructor with the values.
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 goes to ThrowHelper, and the null return is
                        // reached only if that helper returns.
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    }
                    autoExecuteAction = (NavigationAction) beginStructure.decodeNullableSerializableElement(descriptor, 1, (ValueDeserializer) lazySerializers[1].getValue(), autoExecuteAction);
                    seenMask |= 2;
                } else {
                    formData = (kotlinx.serialization.json.c) beginStructure.decodeSerializableElement(descriptor, 0, JsonObjectSerializer.INSTANCE, formData);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new AdInsertionFormSubmitResponseDto(seenMask, formData, autoExecuteAction);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AdInsertionFormSubmitResponseDto dto = (AdInsertionFormSubmitResponseDto) value;
        SerialDescriptor descriptor = AdInsertionFormSubmitResponseDtoSerializer.descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = AdInsertionFormSubmitResponseDto.childSerializers;
        beginStructure.encodeSerializableElement(descriptor, 0, JsonObjectSerializer.INSTANCE, dto.formData);
        // The nullable variant lets a null action be written without going through the action
        // serializer.
        beginStructure.encodeNullableSerializableElement(descriptor, 1, (ValueSerializer) lazySerializers[1].getValue(), dto.autoExecuteAction);
        beginStructure.endStructure(descriptor);
    }
}
