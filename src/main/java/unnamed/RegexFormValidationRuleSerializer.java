/*
 * kotlinx.serialization serializer for RegexFormValidationRule, a structure with two required
 * string elements: regex at index 0 and errorMessage at index 1. The descriptor is built once at
 * class load. deserialize and serialize go through it one element at a time using a composite
 * decoder or encoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RegexFormValidationRuleSerializer implements GeneratedKSerializer {
    public static final RegexFormValidationRuleSerializer instance = new RegexFormValidationRuleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Static initializers run in textual order, so instance is already assigned when it is
        // handed to the descriptor here.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "RegexFormValidationRule",
                instance,
                2
        );
        // false marks each element as not optional.
        generatedDescriptor.addElement("regex", false);
        generatedDescriptor.addElement("errorMessage", false);
        generatedDescriptor.l(
                new ArrayAnnotationsFactory(10)
        );
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indices: both elements are strings.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        ElementDecoder compositeDecoder = decoder.c(descriptor);
        String regex = null;
        String errorMessage = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            // Elements may arrive in any order; the loop keeps reading until the decoder returns
            // -1.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    regex = compositeDecoder.decodeStringElement(descriptor, 0);
                    // seen is a bit mask of the fields present: 1 for regex and 2 for
                    // errorMessage, so both give 3. The rule's constructor receives it together
                    // with the values, which stay null when absent.
                    seen |= 1;
                    break;
                }
                case 1: {
                    errorMessage = compositeDecoder.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                }
                default: {
                    // Any index other than 0, 1 or -1 is passed to the unknown-field thrower.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }
        // endStructure closes the composite; it is reached only after the -1 index.
        compositeDecoder.endStructure(descriptor);
        return new RegexFormValidationRule(seen, regex, errorMessage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RegexFormValidationRuleSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RegexFormValidationRule rule = (RegexFormValidationRule) value;
        SerialDescriptor descriptor = this.getDescriptor();
        ElementEncoder compositeEncoder = encoder.c(descriptor);
        // Both fields are always written, in index order.
        compositeEncoder.encodeStringElement(descriptor, 0, rule.regex);
        compositeEncoder.encodeStringElement(descriptor, 1, rule.errorMessage);
        compositeEncoder.endStructure(descriptor);
    }
}
