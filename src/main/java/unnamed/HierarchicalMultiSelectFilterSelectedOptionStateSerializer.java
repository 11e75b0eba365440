/*
 * Reads and writes the selected-option state of a hierarchical multi-select filter as a
 * two-element structure: a required label string and a required but nullable childrenLabel string.
 * Decoding loops over element indices, fills local variables and records each element it sees in a
 * bit mask passed to the state's constructor. Encoding delegates the element writes to the state
 * class's own write$Self$search_list_new method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HierarchicalMultiSelectFilterSelectedOptionStateSerializer implements GeneratedKSerializer {
    public static final HierarchicalMultiSelectFilterSelectedOptionStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HierarchicalMultiSelectFilterSelectedOptionStateSerializer instance = new HierarchicalMultiSelectFilterSelectedOptionStateSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "at.syrodor.search_list_new.filterstate.HierarchicalMultiSelectFilterSelectedOptionState", instance, 2);
        // The false flag marks each element as not optional, so both are expected in the input.
        pluginDescriptor.addElement("label", false);
        pluginDescriptor.addElement("childrenLabel", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // Order matches the element indices: index 0 is a plain String, and index 1 is the same
        // serializer wrapped to accept null.
        return new KSerializer[]{serializer, NullableSerializers.nullable(serializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String str = null;
        // Bit 1 records label and bit 2 records childrenLabel; input with only label yields 1, and
        // input with both yields 3.
        int i = 0;
        Object nullableSerializableElement = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 means no elements remain and ends the loop; any index other than 0 or
            // 1 goes to throwUnknownField.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        nullableSerializableElement = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nullableSerializableElement);
                        i |= 2;
                    } else {
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    }
                } else {
                    str = composite.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask, both decoded values and a trailing null go to the constructor together.
        return new HierarchicalMultiSelectFilterSelectedOptionState(i, str, (String) nullableSerializableElement, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        HierarchicalMultiSelectFilterSelectedOptionState value = (HierarchicalMultiSelectFilterSelectedOptionState) object;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        HierarchicalMultiSelectFilterSelectedOptionState.write$Self$search_list_new(value, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

}
