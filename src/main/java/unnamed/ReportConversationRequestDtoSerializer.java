package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx.serialization serializer for ReportConversationRequestDto over eight required elements.
 * serialize writes them in index order. deserialize accepts them in any order and records each one
 * it reads as a bit in a mask that it passes to the DTO constructor. Elements 6 and 7 are named
 * contentOwnerUuid and conversationUuid on the wire but hold the DTO's partnerUserUuid and
 * conversationServerId fields.
 */
public final class ReportConversationRequestDtoSerializer implements GeneratedKSerializer {
    public static final ReportConversationRequestDtoSerializer INSTANCE = new ReportConversationRequestDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Uses the fully qualified serial name, and the count 8 must match the addElement calls,
        // the cases 0 to 7 and the length of the childSerializers array.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "at.syrodor.dto.chat.ReportConversationRequestDto", INSTANCE, 8
        );
        // Every element is added with optional = false.
        generatedDescriptor.addElement("reason", false);
        generatedDescriptor.addElement("firstName", false);
        generatedDescriptor.addElement("lastName", false);
        generatedDescriptor.addElement("emailAddress", false);
        generatedDescriptor.addElement("message", false);
        generatedDescriptor.addElement("adUuid", false);
        generatedDescriptor.addElement("contentOwnerUuid", false);
        generatedDescriptor.addElement("conversationUuid", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReportConversationRequestDto dto = (ReportConversationRequestDto) value;
        dto.getClass();

        ElementEncoder output = encoder.c(descriptor);
        // reason is written as a plain string.
        output.encodeStringElement(descriptor, 0, dto.reason);

        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Elements 1 to 4 go through the nullable string path, so null names, email or message are
        // written as null.
        output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, dto.firstName);
        output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, dto.lastName);
        output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, dto.emailAddress);
        output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, dto.message);
        // The three identifiers 5 to 7 are plain strings; 6 and 7 take their values from fields
        // whose names differ from the serial names.
        output.encodeStringElement(descriptor, 5, dto.adUuid);
        output.encodeStringElement(descriptor, 6, dto.partnerUserUuid);
        output.encodeStringElement(descriptor, 7, dto.conversationServerId);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ElementDecoder input = decoder.c(descriptor);
        // Bit n marks that element n was read; all eight elements give 255, and an input missing
        // only message gives 255 - 16 = 239.
        int flags = 0;
        String reason = null;
        String firstName = null;
        String lastName = null;
        String emailAddress = null;
        String message = null;
        String adUuid = null;
        String partnerUserUuid = null;
        String conversationServerId = null;

        boolean keepReading = true;
        while (keepReading) {
            // -1 ends the loop.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    keepReading = false;
                    break;
                case 0:
                    reason = input.decodeStringElement(descriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded with its earlier value as the prior.
                    firstName = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, firstName);
                    flags |= 2;
                    break;
                case 2:
                    lastName = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lastName);
                    flags |= 4;
                    break;
                case 3:
                    emailAddress = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, emailAddress);
                    flags |= 8;
                    break;
                case 4:
                    message = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, message);
                    flags |= 16;
                    break;
                case 5:
                    adUuid = input.decodeStringElement(descriptor, 5);
                    flags |= 32;
                    break;
                case 6:
                    partnerUserUuid = input.decodeStringElement(descriptor, 6);
                    flags |= 64;
                    break;
                case 7:
                    conversationServerId = input.decodeStringElement(descriptor, 7);
                    flags |= 128;
                    break;
                default:
                    // Any index outside -1 to 7 goes to throwUnknownField.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }

        input.endStructure(descriptor);
        // The mask comes first in the argument list, followed by the values in descriptor order.
        return new ReportConversationRequestDto(flags, reason, firstName, lastName, emailAddress, message, adUuid, partnerUserUuid, conversationServerId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // The order follows the descriptor: index 0 and indexes 5 to 7 are plain strings, and
        // indexes 1 to 4 are nullable strings.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
    }
}
