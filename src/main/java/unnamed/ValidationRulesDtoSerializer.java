/*
 * Encodes and decodes a validation rules object with three nullable rule elements, firstName,
 * lastName and message, each handled by ValidationRuleSerializer. The descriptor is built once in
 * the static block and shared by all methods. Decoding fills the three slots and a presence
 * bitmask, then hands both to the ValidationRulesDto constructor; encoding always writes all
 * three.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ValidationRulesDtoSerializer implements GeneratedKSerializer {
    public static final ValidationRulesDtoSerializer INSTANCE = new ValidationRulesDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.report.ValidationRulesDto", INSTANCE, 3);
        // false marks each element as not optional in the descriptor, though its value may be
        // null.
        pluginGeneratedSerialDescriptor.addElement("firstName", false);
        pluginGeneratedSerialDescriptor.addElement("lastName", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        ValidationRuleSerializer ruleSerializer = ValidationRuleSerializer.INSTANCE;
        // Each child is wrapped with getNullable, so a null rule is a valid value for every
        // element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ruleSerializer), BuiltinSerializersKt.getNullable(ruleSerializer), BuiltinSerializersKt.getNullable(ruleSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        ValidationRuleDto2 validationRuleDto2 = null;
        ValidationRuleDto2 validationRuleDto22 = null;
        ValidationRuleDto2 validationRuleDto23 = null;
        int i2 = 0;
        boolean z = true;
        // Reads indices until -1. Each known index decodes its slot, passing the prior value in
        // case the element repeats, and an unknown index throws.
        while (z) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else {
                if (decodeElementIndex == 0) {
                    // decodeNullableSerializableElement accepts an explicit null in the input for
                    // this slot.
                    validationRuleDto2 = (ValidationRuleDto2) composite.decodeNullableSerializableElement(serialDescriptor, 0, ValidationRuleSerializer.INSTANCE, validationRuleDto2);
                    // Element 0 sets bit 1, element 1 sets bit 2 and element 2 sets bit 4; for
                    // example, only firstName and message present gives mask 5.
                    i = 1;
                } else if (decodeElementIndex == 1) {
                    validationRuleDto22 = (ValidationRuleDto2) composite.decodeNullableSerializableElement(serialDescriptor, 1, ValidationRuleSerializer.INSTANCE, validationRuleDto22);
                    i = 2;
                } else if (decodeElementIndex == 2) {
                    validationRuleDto23 = (ValidationRuleDto2) composite.decodeNullableSerializableElement(serialDescriptor, 2, ValidationRuleSerializer.INSTANCE, validationRuleDto23);
                    i = 4;
                } else {
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
                i2 |= i;
            }
        }
        composite.endStructure(serialDescriptor);
        // Slots whose elements never appeared stay null.
        return new ValidationRulesDto(i2, validationRuleDto2, validationRuleDto22, validationRuleDto23);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ValidationRulesDto validationRulesDto = (ValidationRulesDto) obj;
        validationRulesDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        ValidationRuleSerializer ruleSerializer = ValidationRuleSerializer.INSTANCE;
        // All three elements are written in descriptor order, including null ones.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, ruleSerializer, validationRulesDto.firstName);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, ruleSerializer, validationRulesDto.lastName);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, ruleSerializer, validationRulesDto.message);
        composite.endStructure(serialDescriptor);
    }
}
