/*
 * Converts StatelessFilterOptionState to and from kotlinx serialization formats through one
 * descriptor of five elements: value, label and plainLabel as text, hitsLabel as nullable text and
 * imageModel as a nullable image model. deserialize reads elements in whatever order the decoder
 * reports them and sets one mask bit per element seen, then passes the mask and the values to the
 * state's constructor. serialize opens a structure, lets the state class's
 * write$Self$search_list_new write the elements, and closes the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StatelessFilterOptionStateSerializer implements GeneratedKSerializer {

    public static final StatelessFilterOptionStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StatelessFilterOptionStateSerializer statelessFilterOptionStateSerializer = new StatelessFilterOptionStateSerializer();
        INSTANCE = statelessFilterOptionStateSerializer;
        // The count 5 must match the number of addElement calls, and the order of those calls
        // fixes the indices 0 to 4 used throughout.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.StatelessFilterOptionState", statelessFilterOptionStateSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("plainLabel", false);
        pluginGeneratedSerialDescriptor.addElement("hitsLabel", false);
        pluginGeneratedSerialDescriptor.addElement("imageModel", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        // Array positions follow the descriptor indices, and only indices 3 and 4 are wrapped as
        // nullable.
        return new KSerializer[]{textSerializer, textSerializer, textSerializer, BuiltinSerializersKt.getNullable(textSerializer), BuiltinSerializersKt.getNullable(FilterOptionImageModelSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        FilterOptionImageModel imageModel = null;
        String label = null;
        String plainLabel = null;
        String value = null;
        String hitsLabel = null;
        int fieldMask = 0;
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // The loop ends once the decoder reports -1, meaning no more elements.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                value = elementDecoder.decodeStringElement(serialDescriptor, 0);
                // Bits 1, 2, 4, 8 and 16 mark value, label, plainLabel, hitsLabel and imageModel;
                // all five present gives 31, and a missing hitsLabel gives 23.
                fieldMask |= 1;
            } else if (index == 1) {
                label = elementDecoder.decodeStringElement(serialDescriptor, 1);
                fieldMask |= 2;
            } else if (index == 2) {
                plainLabel = elementDecoder.decodeStringElement(serialDescriptor, 2);
                fieldMask |= 4;
            } else if (index == 3) {
                // Nullable elements pass their current value as the previous one, so a repeated
                // hitsLabel or imageModel element sees the earlier result.
                hitsLabel = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, TextSerializer.INSTANCE, hitsLabel);
                fieldMask |= 8;
            } else {
                if (index != 4) {
                    // An index outside 0 to 4 goes to ThrowHelper.throwUnknownField instead of
                    // being skipped.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                imageModel = (FilterOptionImageModel) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 4, FilterOptionImageModelSerializer.instance, imageModel);
                fieldMask |= 16;
            }
        }
        // endStructure runs after the loop and before the object is built, closing the structure
        // opened above.
        elementDecoder.endStructure(serialDescriptor);
        return new StatelessFilterOptionState(fieldMask, value, label, plainLabel, hitsLabel, imageModel, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StatelessFilterOptionState statelessFilterOptionState = (StatelessFilterOptionState) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        StatelessFilterOptionState.write$Self$search_list_new(statelessFilterOptionState, elementEncoder, serialDescriptor);
        elementEncoder.endStructure(serialDescriptor);
    }
}
