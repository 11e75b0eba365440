/*
 * kotlinx.serialization serializer for the report reason list DTO, which has three nullable
 * elements: reasons, validationRules and goodFaithCheckboxInfo. The descriptor is built once in
 * the static block, and childSerializers, deserialize and serialize all use its index order, 0 to
 * 2. The reasons serializer comes from the DTO's lazy childSerializers array; the other two come
 * from their own serializer singletons.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReportReasonListDtoSerializer implements GeneratedKSerializer {
    public static final ReportReasonListDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReportReasonListDtoSerializer reportReasonListDtoSerializer = new ReportReasonListDtoSerializer();
        INSTANCE = reportReasonListDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.report.ReportReasonListDto", reportReasonListDtoSerializer, 3);
        // false marks each element as not optional in the descriptor, even though each element's
        // value may be null.
        pluginGeneratedSerialDescriptor.addElement("reasons", false);
        pluginGeneratedSerialDescriptor.addElement("validationRules", false);
        pluginGeneratedSerialDescriptor.addElement("goodFaithCheckboxInfo", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = ReportReasonListDto.childSerializers;
        // Each child serializer is wrapped as nullable to match the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[0].getValue()), BuiltinSerializersKt.getNullable(ValidationRulesDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GoodFaithCheckboxInfoDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder input = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = ReportReasonListDto.childSerializers;
        List list = null;
        ValidationRulesDto validationRulesDto = null;
        GoodFaithCheckboxInfoDto goodFaithCheckboxInfoDto = null;
        // z keeps the loop running until decodeElementIndex returns -1, which is DECODE_DONE.
        boolean z = true;
        // i is a bit mask of the elements seen: 1 for reasons, 2 for validation rules, 4 for
        // checkbox info. Example: input with only reasons and checkbox info gives 1 | 4 = 5, and
        // the DTO constructor receives that value.
        int i = 0;
        while (z) {
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // Any index other than 0, 1 or 2 is handed to throwUnknownField.
                            ThrowHelper.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        // The value read so far is passed as the previous value, so a key seen
                        // twice is decoded against it.
                        goodFaithCheckboxInfoDto = (GoodFaithCheckboxInfoDto) input.decodeNullableSerializableElement(serialDescriptor, 2, GoodFaithCheckboxInfoDtoSerializer.INSTANCE, goodFaithCheckboxInfoDto);
                        i |= 4;
                    } else {
                        validationRulesDto = (ValidationRulesDto) input.decodeNullableSerializableElement(serialDescriptor, 1, ValidationRulesDtoSerializer.INSTANCE, validationRulesDto);
                        i |= 2;
                    }
                } else {
                    list = (List) input.decodeNullableSerializableElement(serialDescriptor, 0, (ValueDeserializer) lazySerializers[0].getValue(), list);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // Runs only after DECODE_DONE, closing the structure that beginStructure opened.
        input.endStructure(serialDescriptor);
        return new ReportReasonListDto(i, list, validationRulesDto, goodFaithCheckboxInfoDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReportReasonListDto reportReasonListDto = (ReportReasonListDto) obj;
        // A null value throws NullPointerException before anything is written.
        reportReasonListDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.beginStructure(serialDescriptor);
        // The elements are written in descriptor order, and a null value is passed to the encoder
        // as null rather than skipped here.
        output.encodeNullableSerializableElement(serialDescriptor, 0, (ValueSerializer) ReportReasonListDto.childSerializers[0].getValue(), reportReasonListDto.reasons);
        output.encodeNullableSerializableElement(serialDescriptor, 1, ValidationRulesDtoSerializer.INSTANCE, reportReasonListDto.validationRules);
        output.encodeNullableSerializableElement(serialDescriptor, 2, GoodFaithCheckboxInfoDtoSerializer.INSTANCE, reportReasonListDto.goodFaithCheckboxInfo);
        output.endStructure(serialDescriptor);
    }
}
