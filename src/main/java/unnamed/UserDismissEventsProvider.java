/*
 * Serializes and deserializes ListItemDto through kotlinx.serialization, whatever the class name
 * suggests, using one descriptor of seven named elements shared by both directions. serialize
 * writes the fields in element-index order; deserialize reads element indices from the decoder in
 * any order until -1, records which ones arrived in a bitmask and passes that mask to the
 * ListItemDto constructor. The indices hard-coded in both methods, the descriptor's names and the
 * childSerializers array must stay aligned.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserDismissEventsProvider implements GeneratedKSerializer {
    private static final SerialDescriptor descriptor;
    public static final UserDismissEventsProvider INSTANCE = new UserDismissEventsProvider();

    static {
        // The element count of 7 and the order of the names below define indices 0 to 6, which
        // both methods hard-code.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.mytransactions.ListItemDto", INSTANCE, 7);
        serialDescriptor.k("sectionTitle", false);
        serialDescriptor.k("currentState", false);
        serialDescriptor.k("adTitle", false);
        serialDescriptor.k("adPrice", false);
        serialDescriptor.k("adImageUrl", false);
        serialDescriptor.k("detailsLink", false);
        serialDescriptor.k("buyerProtectionPlus", false);
        descriptor = serialDescriptor;
    }

    @Override // unnamed.GeneratedKSerializer
    public final KSerializer[] childSerializers() {
        // Array position equals element index; only adImageUrl (4) and buyerProtectionPlus (6) are
        // wrapped as nullable, matching the nullable decode and encode calls.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableSerial = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableSerial2 = BuiltinSerializersKt.getNullable(BuyerProtectionPlusDtoSerializer.INSTANCE);
        return new KSerializer[]{stringSerializer, CurrentTransactionStateDtoSerializer.INSTANCE, stringSerializer, stringSerializer, nullableSerial, ContextLinkDtoSerializer.INSTANCE, nullableSerial2};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        ElementDecoder elementDecoder = decoder.c(descriptor2);
        // Despite its name this is a presence mask: element i sets bit 1<<i, so all seven elements
        // give 127 and a payload without adImageUrl gives 111.
        int index = 0;
        String sectionTitle = null;
        SourceData currentState = null;
        String adTitle = null;
        String adPrice = null;
        String adImageUrl = null;
        ContextLinkDto detailsLink = null;
        BuyerProtectionPlusDto buyerProtectionPlus = null;
        boolean hasMore = true;
        while (hasMore) {
            // Yields the next element found in the input, in input order; -1 ends the loop and any
            // index outside 0 to 6 aborts through ThrowHelper.throwUnknownField.
            int elementIndex = elementDecoder.decodeElementIndex(descriptor2);
            switch (elementIndex) {
            case 0:
                sectionTitle = elementDecoder.decodeStringElement(descriptor2, 0);
                index |= 1;
                break;
            case 1:
                currentState = (SourceData) elementDecoder.decodeSerializableElement(descriptor2, 1, CurrentTransactionStateDtoSerializer.INSTANCE, currentState);
                index |= 2;
                break;
            case 2:
                adTitle = elementDecoder.decodeStringElement(descriptor2, 2);
                index |= 4;
                break;
            case 3:
                adPrice = elementDecoder.decodeStringElement(descriptor2, 3);
                index |= 8;
                break;
            case 4:
                // Fields not seen stay null, so only the mask separates an adImageUrl explicitly
                // decoded as null from a missing one: they differ just in bit 16.
                adImageUrl = (String) elementDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, adImageUrl);
                index |= 16;
                break;
            case 5:
                detailsLink = (ContextLinkDto) elementDecoder.decodeSerializableElement(descriptor2, 5, ContextLinkDtoSerializer.INSTANCE, detailsLink);
                index |= 32;
                break;
            case 6:
                buyerProtectionPlus = (BuyerProtectionPlusDto) elementDecoder.decodeNullableSerializableElement(descriptor2, 6, BuyerProtectionPlusDtoSerializer.INSTANCE, buyerProtectionPlus);
                index |= 64;
                break;
            case -1:
                hasMore = false;
                break;
            default:
                ThrowHelper.throwUnknownField(elementIndex);
                return null;
            }
        }
        // Reached only after -1 has been read, once the decoder has no further elements.
        elementDecoder.endStructure(descriptor2);
        return new ListItemDto(index, sectionTitle, currentState, adTitle, adPrice, adImageUrl, detailsLink, buyerProtectionPlus);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ListItemDto obj2 = (ListItemDto) obj;
        SerialDescriptor descriptor2 = descriptor;
        ElementEncoder elementEncoder = encoder.c(descriptor2);
        // Every element, including a null adImageUrl or buyerProtectionPlus, is handed to the
        // encoder in index order 0 to 6 before the structure is closed.
        elementEncoder.encodeStringElement(descriptor2, 0, obj2.sectionTitle);
        elementEncoder.encodeSerializableElement(descriptor2, 1, CurrentTransactionStateDtoSerializer.INSTANCE, obj2.currentTransactionState);
        elementEncoder.encodeStringElement(descriptor2, 2, obj2.adTitle);
        elementEncoder.encodeStringElement(descriptor2, 3, obj2.adPrice);
        elementEncoder.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, obj2.adImageUrl);
        elementEncoder.encodeSerializableElement(descriptor2, 5, ContextLinkDtoSerializer.INSTANCE, obj2.detailsLink);
        elementEncoder.encodeNullableSerializableElement(descriptor2, 6, BuyerProtectionPlusDtoSerializer.INSTANCE, obj2.buyerProtectionPlus);
        elementEncoder.endStructure(descriptor2);
    }
}
