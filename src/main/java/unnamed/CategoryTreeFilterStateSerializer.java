/*
 * Converts CategoryTreeFilterState to and from kotlinx.serialization formats through one shared
 * instance. That instance owns a descriptor that lists five fields in a fixed order, and
 * childSerializers gives the serializer for each field at the same positions. deserialize reads
 * fields in whatever order the decoder reports them and tracks which ones arrived. serialize hands
 * the field writing to the state class.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CategoryTreeFilterStateSerializer implements GeneratedKSerializer {
    public static final CategoryTreeFilterStateSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        CategoryTreeFilterStateSerializer serializer = new CategoryTreeFilterStateSerializer();
        instance = serializer;
        // The order of the addElement calls fixes the indices 0 to 4 that deserialize switches on,
        // so reordering them changes which field each index means; the false flag marks every
        // field as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.CategoryTreeFilterState", serializer, 5);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("overview", false);
        generatedDescriptor.addElement("categoryGroups", false);
        generatedDescriptor.addElement("queryParameterName", false);
        generatedDescriptor.addElement("selectedValue", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The categoryGroups serializer is taken lazily from slot 2 of the state class's shared
        // array; only the last field, selectedValue, is wrapped to allow null.
        Lazy[] childSerializers = CategoryTreeFilterState.childSerializers;
        return new KSerializer[]{
                StringSerializer.instance,
                CategoryTreeFilterOverviewStateSerializer.instance,
                (KSerializer) childSerializers[2].getValue(),
                StringSerializer.instance,
                BuiltinSerializersKt.getNullable(StringSerializer.instance),
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CategoryTreeFilterStateSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = CategoryTreeFilterState.childSerializers;
        boolean decoding = true;
        CategoryTreeFilterOverviewState overview = null;
        List categoryGroups = null;
        String queryParameterName = null;
        // Bit mask of decoded fields: id 1, overview 2, categoryGroups 4, queryParameterName 8,
        // selectedValue 16. For example, a payload holding only id and selectedValue ends with 1 |
        // 16 = 17.
        int seenElements = 0;
        String id = null;
        String selectedValue = null;

        int index;
        while (decoding) {
            // The decoder returns the next element's index, or -1 once the structure has no more
            // elements.
            index = elementDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = elementDecoder.decodeStringElement(descriptor, 0);
                    seenElements |= 1;
                    break;
                case 1:
                    // The previous value is passed back, so if this field appears twice the
                    // decoder gets the earlier result.
                    overview = (CategoryTreeFilterOverviewState) elementDecoder.decodeSerializableElement(descriptor, 1, CategoryTreeFilterOverviewStateSerializer.instance, overview);
                    seenElements |= 2;
                    break;
                case 2:
                    categoryGroups = (List) elementDecoder.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), categoryGroups);
                    seenElements |= 4;
                    break;
                case 3:
                    queryParameterName = elementDecoder.decodeStringElement(descriptor, 3);
                    seenElements |= 8;
                    break;
                case 4:
                    selectedValue = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.instance, selectedValue);
                    seenElements |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 is reported as an unknown field instead of being
                    // decoded.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the loop ends, closing the structure opened by
        // beginStructure.
        elementDecoder.endStructure(descriptor);
        // Fields that never arrived stay null, and the mask tells the constructor which of them
        // were present.
        return new CategoryTreeFilterState(seenElements, id, overview, categoryGroups, queryParameterName, selectedValue, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CategoryTreeFilterState state = (CategoryTreeFilterState) value;
        SerialDescriptor descriptor = CategoryTreeFilterStateSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        // Field writing is delegated to the state class between beginStructure and endStructure.
        CategoryTreeFilterState.write$Self$search_list_new(state, elementEncoder, descriptor);
        elementEncoder.endStructure(descriptor);
    }
}
