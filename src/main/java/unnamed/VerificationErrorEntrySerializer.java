/*
 * Converts VerificationErrorEntry values to and from kotlinx.serialization form through one shared
 * INSTANCE. The descriptor declares a single element, arguments, at index 0. childSerializers,
 * deserialize and serialize all encode it with VerificationErrorParametersSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VerificationErrorEntrySerializer implements GeneratedSerializer {

    public static final VerificationErrorEntrySerializer INSTANCE = new VerificationErrorEntrySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.user_data_verification.navigation.VerificationDestination.VerificationErrorEntry", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.k("arguments", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{VerificationErrorParametersSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        VerificationErrorParameters verificationErrorParameters = null;
        boolean reading = true;
        // i is the presence mask. It becomes 1 once arguments is read and stays 0 if the input has
        // no such element, and then the entry is built with null parameters and mask 0.
        int i = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the elements and stops the loop.
            if (index == -1) {
                reading = false;
            } else {
                // Any index other than 0 goes to SerializerErrors.unknownField, and no entry is
                // built.
                if (index != 0) {
                    SerializerErrors.unknownField(index);
                    return null;
                }
                // The earlier value is passed back as the previous value, so a repeated arguments
                // element is decoded with it in hand.
                verificationErrorParameters = (VerificationErrorParameters) beginStructure.decodeSerializableElement(serialDescriptor, 0, VerificationErrorParametersSerializer.INSTANCE, verificationErrorParameters);
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new VerificationErrorEntry(i, verificationErrorParameters);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VerificationErrorEntry value = (VerificationErrorEntry) obj;
        // Fails with NullPointerException on a null value before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // The arguments element is always written, so the output always carries index 0.
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, VerificationErrorParametersSerializer.INSTANCE, value.getArguments());
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
