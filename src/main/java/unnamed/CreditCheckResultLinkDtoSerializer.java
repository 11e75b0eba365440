/*
 * Kotlinx serialization serializer for CreditCheckResultLinkDto, a structure of two nullable
 * strings: url at index 0 and label at index 1. All methods share one static descriptor. serialize
 * writes both elements in index order, nulls included. deserialize reads elements in whatever
 * order the decoder reports them, sets a bit for each index it sees and passes that mask with the
 * values to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreditCheckResultLinkDtoSerializer implements GeneratedKSerializer
{
    public static final CreditCheckResultLinkDtoSerializer INSTANCE = new CreditCheckResultLinkDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 must match the two addElement calls, whose order fixes the indices
        // used by childSerializers, serialize and deserialize.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.CreditCheckResultLinkDto", INSTANCE, 2);
        pluginDescriptor.addElement("url", false);
        pluginDescriptor.addElement("label", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(instance), BuiltinSerializersKt.getNullable(instance)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = CreditCheckResultLinkDtoSerializer.descriptor;
        final ElementDecoder c = decoder.beginStructure(descriptor);
        int n = 1;
        // Mask of decoded elements, with 0x1 for url and 0x2 for label; input holding only label
        // ends as 2, and input holding both ends as 3.
        int index = 0;
        String url = null;
        String label = null;
        while (n != 0) {
            final int decodeElementIndex = c.decodeElementIndex(descriptor);
            // The decoder returns -1 once no elements remain, which ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        label = (String) c.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, label);
                        index |= 0x2;
                        continue;
                    }
                    // Any index other than 0 or 1 goes to ThrowHelper.throwUnknownField, and no
                    // object is built.
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
                // The value read so far is passed as the previous value, so a repeated element is
                // decoded with the earlier result in hand.
                url = (String) c.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, url);
                index |= 0x1;
                continue;
            }
            n = 0;
        }
        c.endStructure(descriptor);
        return new CreditCheckResultLinkDto(index, url, label);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CreditCheckResultLinkDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final CreditCheckResultLinkDto obj = (CreditCheckResultLinkDto)o;
        // getClass null-checks the object before its fields are read.
        obj.getClass();
        final SerialDescriptor descriptor = CreditCheckResultLinkDtoSerializer.descriptor;
        final ElementEncoder c = encoder.beginStructure(descriptor);
        final StringSerializer instance = StringSerializer.INSTANCE;
        c.encodeNullableSerializableElement(descriptor, 0, instance, obj.url);
        c.encodeNullableSerializableElement(descriptor, 1, instance, obj.label);
        c.endStructure(descriptor);
    }
}
