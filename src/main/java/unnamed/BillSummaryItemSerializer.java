/*
 * Serializes AdInsertionBillSummaryItemDto with kotlinx.serialization as two string elements:
 * description at index 0 and price at index 1. The static descriptor lists both elements as
 * required. serialize and deserialize both use that descriptor, so their element indices match.
 * deserialize reads element indices until the decoder reports the end, and collects which fields
 * it saw in a bitmask that goes to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BillSummaryItemSerializer implements GeneratedKSerializer {
    public static final BillSummaryItemSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements use the same string serializer, and the array order follows the element
        // indices.
        KSerializer serializer = StringElementSerializer.INSTANCE;
        return new KSerializer[]{serializer, serializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BillSummaryItemSerializer.descriptor;
        var structure = decoder.beginStructure(descriptor);
        int decoding = 1;
        // Bit 1 marks description as decoded and bit 2 marks price. For example, only price
        // present gives a mask of 2, and both present give 3.
        int mask = 0;
        String description = null;
        String price = null;
        while (decoding != 0) {
            int index = structure.decodeElementIndex(descriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        price = structure.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    // An index other than 0, 1 or -1 is passed to throwUnknownField, and
                    // deserialize then returns null instead of a DTO.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                description = structure.decodeStringElement(descriptor, 0);
                mask |= 1;
                continue;
            }
            decoding = 0;
        }

        structure.endStructure(descriptor);
        // A field that was never decoded stays null, and its bit in the mask stays clear.
        return new AdInsertionBillSummaryItemDto(mask, description, price);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdInsertionBillSummaryItemDto item = (AdInsertionBillSummaryItemDto) value;
        SerialDescriptor descriptor = BillSummaryItemSerializer.descriptor;
        var structure = encoder.beginStructure(descriptor);
        // Both fields are always written, in index order.
        structure.encodeStringElement(descriptor, 0, item.description);
        structure.encodeStringElement(descriptor, 1, item.price);
        structure.endStructure(descriptor);
    }

    static {
        instance = new BillSummaryItemSerializer();
        // The element count of 2 must match the two addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.AdInsertionComponentDto.AdInsertionBillSummaryDto.AdInsertionBillSummaryItemDto", instance, 2);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("price", false);
        descriptor = serialDescriptor;
    }
}
