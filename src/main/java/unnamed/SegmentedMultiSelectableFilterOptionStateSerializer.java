/*
 * Reads and writes a filter option state with six elements: value, label, selection flag, an
 * optional hits label, selected label and an optional image model. A shared INSTANCE and a static
 * descriptor are set up once, and indices 0 to 5 line up with childSerializers and the decode
 * cases. Decoding happens here element by element, while encoding is handed to the state class's
 * write$Self$search_list_new.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SegmentedMultiSelectableFilterOptionStateSerializer implements GeneratedKSerializer {

    public static final SegmentedMultiSelectableFilterOptionStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new SegmentedMultiSelectableFilterOptionStateSerializer();
        // None of the six elements is marked optional, although hitsLabel and imageModel may still
        // carry null.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SegmentedMultiSelectableFilterOptionState", INSTANCE, 6);
        descriptor2.addElement("value", false);
        descriptor2.addElement("label", false);
        descriptor2.addElement("isSelected", false);
        descriptor2.addElement("hitsLabel", false);
        descriptor2.addElement("selectedLabel", false);
        descriptor2.addElement("imageModel", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indices; getNullable wraps entries 3 and 5 so that a
        // null value is accepted there.
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(FilterOptionImageModelSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SegmentedMultiSelectableFilterOptionStateSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor desc = SegmentedMultiSelectableFilterOptionStateSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(desc);
        String value = null;
        String label = null;
        String hitsLabel = null;
        String selectedLabel = null;
        FilterOptionImageModel imageModel = null;
        // Presence mask with one bit per index, from 1 for value up to 0x20 for imageModel; a
        // complete input gives 0x3F (63), which is passed to the constructor.
        int seen = 0;
        // isSelected starts as false because a boolean cannot be null; bit 4 of the mask shows
        // whether it was actually read.
        boolean isSelected = false;
        boolean running = true;
        while(running) {
            int index = composite.decodeElementIndex(desc);
            switch(index) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    value = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    label = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    isSelected = composite.decodeBooleanElement(desc, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    // An explicit null in the input leaves hitsLabel null but still sets its bit,
                    // which a missing element would not.
                    hitsLabel = (String)composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, hitsLabel);
                    seen |= 8;
                    break;
                }
                case 4: {
                    selectedLabel = composite.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                }
                case 5: {
                    imageModel = (FilterOptionImageModel)composite.decodeNullableSerializableElement(desc, 5, FilterOptionImageModelSerializer.INSTANCE, imageModel);
                    seen |= 0x20;
                    break;
                }
                default: {
                    // Any index past 5 goes to the unknown-field handler, and the method yields
                    // null.
                    DecodingErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        composite.endStructure(desc);
        return new SegmentedMultiSelectableFilterOptionState(seen, value, label, isSelected, hitsLabel, selectedLabel, imageModel, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SegmentedMultiSelectableFilterOptionState state = (SegmentedMultiSelectableFilterOptionState) value;
        final SerialDescriptor desc = SegmentedMultiSelectableFilterOptionStateSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(desc);
        // How the fields are written, including which elements are emitted, is decided by the
        // state class; this method only opens and closes the structure around that call.
        SegmentedMultiSelectableFilterOptionState.write$Self$search_list_new(state, composite, desc);
        composite.endStructure(desc);
    }
}
