/*
 * Encodes and decodes MultiSelectFilterOverview with kotlinx.serialization through a single shared
 * serializer instance. A static descriptor names four elements in fixed order: filterOverviewType,
 * title, selectedOptionsLabel and resetButton. childSerializers, serialize and deserialize all use
 * these same indices 0 to 3. Decoding records which elements appeared in a bitmask that is passed
 * to the model's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MultiSelectFilterOverviewSerializer implements GeneratedKSerializer {

    public static final MultiSelectFilterOverviewSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MultiSelectFilterOverviewSerializer serializer = new MultiSelectFilterOverviewSerializer();
        INSTANCE = serializer;
        // The descriptor is created with the serializer itself and an element count of 4, which
        // must match the addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("MultiSelectFilterOverview", serializer, 4);
        serialDescriptor.addElement("filterOverviewType", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("selectedOptionsLabel", false);
        serialDescriptor.addElement("resetButton", false);
        serialDescriptor.l(new ArrayAnnotationsFactory(7));
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the element indices: two non-null strings, then a nullable string and a
        // nullable SimpleActionDto.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(SimpleActionDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MultiSelectFilterOverviewSerializer.descriptor;
        ElementDecoder dec = decoder.c(descriptor);
        String filterOverviewType = null;
        SimpleActionDto simpleActionDto = null;
        String title = null;
        String selectedOptionsLabel = null;
        // Bit n is set when element n is read; for example, reading only title and resetButton
        // gives 2 | 8 = 10.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order; -1 ends the loop.
            int index = dec.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    filterOverviewType = dec.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = dec.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The previously decoded value, null at first, is passed back to the decoder.
                    selectedOptionsLabel = (String) dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, selectedOptionsLabel);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // An index outside 0 to 3 is reported through SerializerErrors, and this
                        // method returns null.
                        SerializerErrors.unknownIndex(index);
                        return null;
                    }
                    simpleActionDto = (SimpleActionDto) dec.decodeNullableSerializableElement(descriptor, 3, SimpleActionDtoSerializer.INSTANCE, simpleActionDto);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        dec.endStructure(descriptor);
        // Elements never read stay null here; the seen bitmask is handed to the constructor with
        // them.
        return new MultiSelectFilterOverview(seen, simpleActionDto, filterOverviewType, title, selectedOptionsLabel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MultiSelectFilterOverview multiSelectFilterOverview = (MultiSelectFilterOverview) obj;
        multiSelectFilterOverview.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.c(serialDescriptor);
        // Writes all four elements every time in index order, with null allowed only for the last
        // two.
        output.encodeStringElement(serialDescriptor, 0, multiSelectFilterOverview.filterOverviewType);
        output.encodeStringElement(serialDescriptor, 1, multiSelectFilterOverview.title);
        output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, multiSelectFilterOverview.selectedOptionsLabel);
        output.encodeNullableSerializableElement(serialDescriptor, 3, SimpleActionDtoSerializer.INSTANCE, multiSelectFilterOverview.resetButton);
        output.endStructure(serialDescriptor);
    }
}
