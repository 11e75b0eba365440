/*
 * Converts an OptionalRequest to and from a three-element structure. The request is a date rule
 * with optional minimum and maximum months in the past and a required error message. The
 * descriptor is built once in the static block and shared by all methods, and element indexes 0, 1
 * and 2 tie together childSerializers, deserialize and serialize. Decoding collects values in the
 * order the decoder reports them and records which were seen in a bitmask passed to the
 * OptionalRequest constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RelativeDateFormValidationRuleSerializer implements GeneratedKSerializer {
    public static final RelativeDateFormValidationRuleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RelativeDateFormValidationRuleSerializer relativeDateFormValidationRuleSerializer = new RelativeDateFormValidationRuleSerializer();
        INSTANCE = relativeDateFormValidationRuleSerializer;
        // The element count of 3 must match the indexes 0 to 2 handled below.
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("RelativeDateFormValidationRule", relativeDateFormValidationRuleSerializer, 3);
        plugin.k("minMonthsInPast", false);
        plugin.k("maxMonthsInPast", false);
        plugin.k("errorMessage", false);
        plugin.l(new ArrayAnnotationsFactory(10));
        descriptor = plugin;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        // The month values use nullable int serializers, so either may be null; the message uses a
        // plain string serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), StringValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ElementDecoder decoderComposite = decoder.c(descriptor);
        Integer minMonthsInPast = null;
        Integer maxMonthsInPast = null;
        String errorMessage = null;
        // Bits 1, 2 and 4 mark minMonthsInPast, maxMonthsInPast and errorMessage as read. All
        // three give 7, and only errorMessage gives 4.
        int bitmask = 0;
        boolean continueDecoding = true;

        while (continueDecoding) {
            int index = decoderComposite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    continueDecoding = false;
                    break;
                }
                case 0: {
                    // The value read so far is passed in as the previous value, so a repeated
                    // index is decoded again with it.
                    minMonthsInPast = (Integer) decoderComposite.decodeNullableSerializableElement(descriptor, 0, IntValueSerializer.INSTANCE, minMonthsInPast);
                    bitmask |= 1;
                    break;
                }
                case 1: {
                    maxMonthsInPast = (Integer) decoderComposite.decodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, maxMonthsInPast);
                    bitmask |= 2;
                    break;
                }
                case 2: {
                    errorMessage = decoderComposite.decodeStringElement(descriptor, 2);
                    bitmask |= 4;
                    break;
                }
                default: {
                    // Any index outside -1..2 goes to throwUnknownField.
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
            }
        }

        decoderComposite.endStructure(descriptor);
        return new OptionalRequest(bitmask, minMonthsInPast, maxMonthsInPast, errorMessage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OptionalRequest relativeDateValidation = (OptionalRequest) value;
        relativeDateValidation.getClass();
        SerialDescriptor serialDescriptor = RelativeDateFormValidationRuleSerializer.descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        // Null months are handed to the nullable element encoder as they are; errorMessage is
        // written as a non-null string.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, intSerializer, relativeDateValidation.minMonthsInPast);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, intSerializer, relativeDateValidation.maxMonthsInPast);
        composite.encodeStringElement(serialDescriptor, 2, relativeDateValidation.errorMessage);
        composite.endStructure(serialDescriptor);
    }
}
