/*
 * Serializes FilterBubbleModalArguments as a structure with one element, filterState, whose
 * serializer comes from the lazy entry FilterBubbleModalArguments.serializers[0]. The static block
 * builds the shared INSTANCE and a descriptor listing that element. deserialize reads element
 * indices until the decoder signals the end, and serialize writes the single element between
 * beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FilterBubbleModalArgumentsSerializer implements GeneratedKSerializer {
    public static final FilterBubbleModalArgumentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FilterBubbleModalArgumentsSerializer serializer = new FilterBubbleModalArgumentsSerializer();
        INSTANCE = serializer;
        // The descriptor holds exactly one element, and addElement's false marks filterState as
        // not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalArguments", serializer, 1);
        generatedDescriptor.addElement("filterState", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Resolves the same lazy entry that deserialize and serialize use, so all three agree on
        // the child serializer.
        return new KSerializer[]{((KSerializer)FilterBubbleModalArguments.serializers[0].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = FilterBubbleModalArgumentsSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = FilterBubbleModalArguments.serializers;
        boolean decoding = true;
        int seenMask = 0;
        IdentifiableParcelable filterState = null;
        while(decoding) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop; index 0
            // is filterState.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                decoding = false;
            }
            else if(index == 0) {
                // The current filterState is passed in as the previous value and is null on the
                // first read.
                filterState = (IdentifiableParcelable)elementDecoder.decodeSerializableElement(serialDescriptor, 0, (ValueDeserializer)serializers[0].getValue(), filterState);
                // Bit 0 records that filterState was read, so with one element the mask is either
                // 0 or 1.
                seenMask = 1;
            }
            else {
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // If the input carried no filterState, the mask is 0 and filterState is still null when
        // both reach the constructor.
        return new FilterBubbleModalArguments(seenMask, filterState);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return FilterBubbleModalArgumentsSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FilterBubbleModalArguments arguments = (FilterBubbleModalArguments)value;
        // getClass() throws NullPointerException on a null value, so a null argument fails before
        // beginStructure.
        arguments.getClass();
        SerialDescriptor serialDescriptor = FilterBubbleModalArgumentsSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, ((ValueSerializer)FilterBubbleModalArguments.serializers[0].getValue()), arguments.filterState);
        elementEncoder.endStructure(serialDescriptor);
    }
}
