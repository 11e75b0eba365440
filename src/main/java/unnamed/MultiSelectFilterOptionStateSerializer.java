/*
 * Serializes MultiSelectFilterOption2 under the serial name ending in
 * MultiSelectFilterOptionState, using kotlinx.serialization. It has five elements: value, label,
 * isSelected, hitsLabel and imageModel. deserialize takes element indices from the decoder in any
 * order, marks each field read as a bit in a mask, and passes the mask and values to the
 * MultiSelectFilterOption2 constructor. serialize hands the element writing to the class's own
 * write$Self method between opening and closing the structure. Of the five, only hitsLabel and
 * imageModel use nullable serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MultiSelectFilterOptionStateSerializer implements GeneratedKSerializer {
    public static final MultiSelectFilterOptionStateSerializer INSTANCE = new MultiSelectFilterOptionStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the following calls fixes the element indices 0 to 4 that deserialize
        // checks.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.MultiSelectFilterOptionState", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.k("value", false);
        pluginGeneratedSerialDescriptor.k("label", false);
        pluginGeneratedSerialDescriptor.k("isSelected", false);
        pluginGeneratedSerialDescriptor.k("hitsLabel", false);
        pluginGeneratedSerialDescriptor.k("imageModel", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array follows element order; positions 3 and 4 are wrapped to accept null.
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.instance, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(FilterOptionImageModelSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        // Bits are 1 for value, 2 for label, 4 for isSelected, 8 for hitsLabel and 16 for
        // imageModel. Reading only value and isSelected gives mask 5, and fields never read keep
        // null or false.
        int mask = 0;
        int running = 1;
        boolean isSelected = false;
        String value = null;
        String label = null;
        String hitsLabel = null;
        FilterOptionImageModel filterOptionImageModel = null;
        while (running != 0) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop.
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                value = elementDecoder.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                label = elementDecoder.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                isSelected = elementDecoder.decodeBooleanElement(serialDescriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                // The value decoded so far is passed back in as the previous value for this
                // element.
                hitsLabel = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, hitsLabel);
                mask |= 8;
            } else {
                if (index != 4) {
                    // Any index outside -1 to 4 goes to the unknown-field error.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                filterOptionImageModel = (FilterOptionImageModel) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 4, FilterOptionImageModelSerializer.instance, filterOptionImageModel);
                mask |= 16;
            }
        }
        // The structure is closed only after all elements have been read, and before the object is
        // built.
        elementDecoder.endStructure(serialDescriptor);
        return new MultiSelectFilterOption2(mask, value, label, isSelected, hitsLabel, filterOptionImageModel, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MultiSelectFilterOption2 multiSelectFilterOption2 = (MultiSelectFilterOption2) obj;
        // A null object throws NullPointerException before the structure is opened.
        multiSelectFilterOption2.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        // write$Self decides which fields are written and in what order.
        MultiSelectFilterOption2.write$Self$search_list_new(multiSelectFilterOption2, elementEncoder, serialDescriptor);
        elementEncoder.endStructure(serialDescriptor);
    }
}
