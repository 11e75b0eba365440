/*
 * Converts VerificationErrorEntryArguments to and from kotlinx.serialization form as a structure
 * with one element, "purpose", at index 0. Both serialize and deserialize take that element's
 * serializer from VerificationErrorEntryArguments.lazySerializers[0], so writing and reading use
 * the same one. Both also share the static descriptor. Decoding records which elements arrived in
 * a bitmask that it hands to the constructor.
 */
package unnamed;

import at.syrodor.user_data_verification.VerificationPurpose;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for VerificationErrorEntryArguments with one required element, "purpose".
 */
public final class VerificationErrorEntryArgumentsSerializer implements GeneratedSerializer<VerificationErrorEntryArguments> {

    /**
     * Static fields initialize in textual order, so this instance already exists when the static
     * block passes it to the descriptor.
     */
    public static final VerificationErrorEntryArgumentsSerializer instance = new VerificationErrorEntryArgumentsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.VerificationErrorEntryArguments", instance, 1);
        // The false marks "purpose" as required; the element count of 1 above matches this single
        // element.
        serialDescriptor.addElement("purpose", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Lists the element serializers in index order; here only index 0.
        return new KSerializer[]{(KSerializer) VerificationErrorEntryArguments.lazySerializers[0].getValue()};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // The class has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public VerificationErrorEntryArguments deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        KSerializer purposeSerializer = (KSerializer) VerificationErrorEntryArguments.lazySerializers[0].getValue();
        VerificationPurpose purpose = null;
        // Bit 0 records that "purpose" was read; the constructor checks it.
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // Only index 0 is known; any other index except DECODE_DONE is rejected.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // The value read so far is handed in as the previous value.
            purpose = structure.decodeSerializableElement(serialDescriptor, 0, purposeSerializer, purpose);
            seen |= 1;
        }
        structure.endStructure(serialDescriptor);
        // For example, input without "purpose" ends the loop with seen 0 and purpose null; input
        // with it gives seen 1.
        return new VerificationErrorEntryArguments(seen, purpose);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, VerificationErrorEntryArguments value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // Element 0 is written on every call, with no check on value.purpose.
        structure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) VerificationErrorEntryArguments.lazySerializers[0].getValue(), value.purpose);
        structure.endStructure(serialDescriptor);
    }
}
