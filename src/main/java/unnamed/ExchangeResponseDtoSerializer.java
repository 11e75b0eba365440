/*
 * Converts ExchangeResponseDto to and from its serialized form with kotlinx.serialization. A
 * static ten-element descriptor fixes each field's index; childSerializers, deserialize and
 * serialize use the same indices, so a change to one must be mirrored in the others. Every element
 * is nullable: nine are strings, and index 6, tenantProfileAccess, is a Boolean. Decoding records
 * the seen indices in a bit mask handed to the DTO constructor, and encoding writes all ten
 * elements in order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ExchangeResponseDtoSerializer implements GeneratedKSerializer {
    /**
     * Singleton used as the descriptor's owner; it is declared before the static block, so it is
     * non-null when the descriptor is created.
     */
    public static final ExchangeResponseDtoSerializer INSTANCE = new ExchangeResponseDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Ten must match the number of addElement calls; each false flag marks its element as not
        // optional, and position in this list is the element index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.ExchangeResponseDto", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("", false);
        pluginGeneratedSerialDescriptor.addElement("lessorUuid", false);
        pluginGeneratedSerialDescriptor.addElement("tenantUuid", false);
        pluginGeneratedSerialDescriptor.addElement("advertUuid", false);
        pluginGeneratedSerialDescriptor.addElement("originator", false);
        pluginGeneratedSerialDescriptor.addElement("lessorType", false);
        pluginGeneratedSerialDescriptor.addElement("tenantProfileAccess", false);
        pluginGeneratedSerialDescriptor.addElement("tenantProfileLink", false);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("requestedAccessAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // One serializer per element in index order, each wrapped with getNullable; position 6
        // uses BooleanValueSerializer to match tenantProfileAccess, and all others use
        // StringValueSerializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // The StructureDecoder returned here is used for every element read and is closed by
        // endStructure after the loop.
        StructureDecoder composite = decoder.c(serialDescriptor);
        boolean reading = true;
        // Bit n is set when element n has been read, e.g. lessorUuid (1) and createdAt (8) give 2
        // | 256 = 258, and all ten give 1023.
        int presentMask = 0;
        String exchangeId = null;
        String lessorUuid = null;
        String tenantUuid = null;
        String advertUuid = null;
        String originator = null;
        String lessorType = null;
        Boolean tenantProfileAccess = null;
        String tenantProfileLink = null;
        String createdAt = null;
        String requestedAccessAt = null;
        // Reads elements in whatever order the decoder supplies them until decodeElementIndex
        // returns -1.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each case passes the current local as the previous value; a decoded null
                    // still sets the bit, so the mask tells a present null from an absent element.
                    exchangeId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringValueSerializer.INSTANCE, exchangeId);
                    presentMask |= 1;
                    break;
                case 1:
                    lessorUuid = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, lessorUuid);
                    presentMask |= 2;
                    break;
                case 2:
                    tenantUuid = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, tenantUuid);
                    presentMask |= 4;
                    break;
                case 3:
                    advertUuid = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, advertUuid);
                    presentMask |= 8;
                    break;
                case 4:
                    originator = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringValueSerializer.INSTANCE, originator);
                    presentMask |= 16;
                    break;
                case 5:
                    lessorType = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringValueSerializer.INSTANCE, lessorType);
                    presentMask |= 32;
                    break;
                case 6:
                    // This is the only Boolean element; its cast and serializer must stay in step
                    // with position 6 of childSerializers.
                    tenantProfileAccess = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 6, BooleanValueSerializer.INSTANCE, tenantProfileAccess);
                    presentMask |= 64;
                    break;
                case 7:
                    tenantProfileLink = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringValueSerializer.INSTANCE, tenantProfileLink);
                    presentMask |= 128;
                    break;
                case 8:
                    createdAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringValueSerializer.INSTANCE, createdAt);
                    presentMask |= 256;
                    break;
                case 9:
                    requestedAccessAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringValueSerializer.INSTANCE, requestedAccessAt);
                    presentMask |= 512;
                    break;
                default:
                    // Indices above 9 go to ThrowHelper.unknownField; if that call returns, null
                    // is returned instead of a DTO.
                    ThrowHelper.unknownField(index);
                    return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask comes first, then the ten values in element-index order.
        return new ExchangeResponseDto(presentMask, exchangeId, lessorUuid, tenantUuid, advertUuid, originator, lessorType, tenantProfileAccess, tenantProfileLink, createdAt, requestedAccessAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExchangeResponseDto self = (ExchangeResponseDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.c(serialDescriptor);
        // The string serializer is fetched once and reused for the nine string elements.
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Every element is written, null or not, in descriptor order;
        // encodeNullableSerializableElement handles the null case.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, self.exchangeId);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, self.lessorUuid);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, self.tenantUuid);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, self.advertUuid);
        composite.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, self.originator);
        composite.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, self.lessorType);
        // Index 6 again uses BooleanValueSerializer, matching the descriptor and the decoding
        // side.
        composite.encodeNullableSerializableElement(serialDescriptor, 6, BooleanValueSerializer.INSTANCE, self.tenantProfileAccess);
        composite.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, self.tenantProfileLink);
        composite.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, self.createdAt);
        composite.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, self.requestedAccessAt);
        // Pairs with the StructureEncoder obtained above.
        composite.endStructure(serialDescriptor);
    }
}
