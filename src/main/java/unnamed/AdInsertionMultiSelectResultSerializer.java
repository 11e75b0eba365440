/*
 * Serializes AdInsertionMultiSelectResult as a structure with two required elements: index 0 is
 * the string fieldKey and index 1 is the values list. The list's serializer comes from the lazily
 * held AdInsertionMultiSelectResult.childSerializers array, slot 1, in all three places that need
 * it. deserialize reads elements in whatever order the decoder reports them and records each one
 * in a bit mask that it passes to the result's constructor. serialize always writes both elements
 * in index order. The shared descriptor is built once in the static block and is returned by
 * getDescriptor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionMultiSelectResultSerializer implements GeneratedKSerializer {
    /**
     * Assigned in the static block before the descriptor is built, because the descriptor's
     * constructor takes this instance.
     */
    public static final AdInsertionMultiSelectResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the element indices: slot 0 for fieldKey and slot 1 for values.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                (KSerializer)AdInsertionMultiSelectResult.childSerializers[1].getValue()
        };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = AdInsertionMultiSelectResultSerializer.descriptor;
        // Every element read below goes through this returned object, and it is closed with
        // endStructure once the loop ends.
        final ElementDecoder beginStructure = decoder.c(descriptor);
        final kotlin.Lazy[] lazySerializers = AdInsertionMultiSelectResult.childSerializers;
        boolean decoding = true;
        // bit mask of the elements that were read
        int seen = 0;
        String fieldKey = null;
        List values = null;
        while (decoding) {
            // An index of -1 ends the loop, 0 reads fieldKey, 1 reads values, and any other index
            // goes to throwUnknownField. For example, input with only "values" leaves fieldKey
            // null and seen at 0x2.
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
                // The list read so far is passed as the previous value, so a repeated index 1
                // hands the earlier list back to the decoder.
                values = (List) beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), values);
                seen |= 0x2;
            }
            else {
                fieldKey = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 0x1;
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask travels with the values, so the constructor can tell which elements arrived.
        // Both present gives 0x3, and only fieldKey gives 0x1.
        return new AdInsertionMultiSelectResult(seen, fieldKey, values);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AdInsertionMultiSelectResultSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final AdInsertionMultiSelectResult adInsertionMultiSelectResult = (AdInsertionMultiSelectResult)o;
        final SerialDescriptor descriptor = AdInsertionMultiSelectResultSerializer.descriptor;
        final ElementEncoder beginStructure = encoder.c(descriptor);
        final kotlin.Lazy[] lazySerializers = AdInsertionMultiSelectResult.childSerializers;
        // Both elements are written unconditionally, even when null or empty, in the same index
        // order the descriptor declares.
        beginStructure.encodeStringElement(descriptor, 0, adInsertionMultiSelectResult.fieldKey);
        beginStructure.encodeSerializableElement(descriptor, 1, (SerializationStrategy)lazySerializers[1].getValue(), adInsertionMultiSelectResult.values);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The result type has no type parameters, so a shared empty array is returned.
        return ViewUtils2.EMPTY_SERIALIZERS;
    }

    static {
        INSTANCE = new AdInsertionMultiSelectResultSerializer();
        // The element count 2 must equal the number of addElement calls below. Each is added with
        // false, so neither element is optional.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.selection.multi.AdInsertionMultiSelectResult", AdInsertionMultiSelectResultSerializer.INSTANCE, 2);
        serialDescriptor.addElement("fieldKey", false);
        serialDescriptor.addElement("values", false);
        descriptor = serialDescriptor;
    }
}
