/*
 * kotlinx.serialization serializer for PhoneNumberConfirmation, with three elements: string
 * prefix, string number and an optional VerificationPurpose purpose. The serializer for purpose
 * comes from the class's lazy childSerializers array. The descriptor is built once in the static
 * block and shared by serialize and deserialize. Decoding reads elements in any order and keeps a
 * bitmask of the indexes it sees. Encoding always writes prefix and number, but writes purpose
 * only under the check in serialize.
 */
package unnamed;

import at.syrodor.user_data_verification.VerificationPurpose;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PhoneNumberConfirmationSerializer implements ap5 {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built,
     * because static initializers run in textual order.
     */
    public static final PhoneNumberConfirmationSerializer INSTANCE = new PhoneNumberConfirmationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.user_data_verification.otp.OtpEntryArguments.PhoneNumberConfirmation", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("prefix", false);
        pluginGeneratedSerialDescriptor.addElement("number", false);
        // true marks purpose optional, so input without it still decodes, leaving bit 4 clear in
        // seenFields.
        pluginGeneratedSerialDescriptor.addElement("purpose", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] childSerializers = PhoneNumberConfirmation.childSerializers;
        // Created as a KSerializer array so the cast on return succeeds.
        Object[] serializers = new KSerializer[3];
        nuc stringSerializer = nuc.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        // Only slot 2 comes from the lazy array; slots 0 and 1 reuse nuc.a.
        serializers[2] = childSerializers[2].getValue();
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int updatedFields;
        SerialDescriptor serialDescriptor = descriptor;
        pm2 compositeDecoder = decoder.c(serialDescriptor);
        kotlin.Lazy[] childSerializers = PhoneNumberConfirmation.childSerializers;
        boolean decoding = true;
        String prefix = null;
        VerificationPurpose verificationPurpose = null;
        int seenFields = 0;
        String number = null;
        while (decoding) {
            int index = compositeDecoder.w(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // unknown element index
                            lud.b(index);
                            return null;
                        }
                        // The previous verificationPurpose is passed back as the old value, and
                        // the lazy serializer is cast to yo3 for this read.
                        verificationPurpose = (VerificationPurpose) compositeDecoder.i(serialDescriptor, 2, (yo3) childSerializers[2].getValue(), verificationPurpose);
                        updatedFields = seenFields | 4;
                    } else {
                        number = compositeDecoder.u(serialDescriptor, 1);
                        updatedFields = seenFields | 2;
                    }
                } else {
                    prefix = compositeDecoder.u(serialDescriptor, 0);
                    updatedFields = seenFields | 1;
                }
                // Example: prefix and purpose present with number absent gives 1 | 4 = 5.
                seenFields = updatedFields;
            } else {
                decoding = false;
            }
        }
        compositeDecoder.a(serialDescriptor);
        // A missing element leaves its local null and its bit clear, and the constructor receives
        // both.
        return new PhoneNumberConfirmation(seenFields, prefix, number, verificationPurpose);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PhoneNumberConfirmation phoneNumberConfirmation = (PhoneNumberConfirmation) obj;
        phoneNumberConfirmation.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        qm2 compositeEncoder = encoder.c(serialDescriptor);
        kotlin.Lazy[] childSerializers = PhoneNumberConfirmation.childSerializers;
        String prefix = phoneNumberConfirmation.prefix;
        VerificationPurpose verificationPurpose = phoneNumberConfirmation.purpose;
        compositeEncoder.p(serialDescriptor, 0, prefix);
        compositeEncoder.p(serialDescriptor, 1, phoneNumberConfirmation.number);
        // the purpose is only written when it differs from its default
        if (compositeEncoder.B(serialDescriptor) || verificationPurpose != VerificationPurpose.VERIFY_PHONE_NUMBER) {
            compositeEncoder.q(serialDescriptor, 2, (s3c) childSerializers[2].getValue(), verificationPurpose);
        }
        // Closes the composite write after all elements.
        compositeEncoder.a(serialDescriptor);
    }
}
