/*
 * Reads and writes SpecialToggleFilterState through kotlinx.serialization, using one shared
 * instance and a descriptor of eight named fields built once in the static block. childSerializers
 * lists the per-field serializers in descriptor order. deserialize walks element indices, records
 * each one seen in a bit mask, and passes that mask with the values to the state constructor.
 * serialize hands the field writes to the state class. The index of each field must match its
 * position in childSerializers, in the deserialize switch and in the constructor arguments.
 */
package unnamed;

import at.syrodor.designsystem.color.ColorType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SpecialToggleFilterStateSerializer implements ap5 {
    public static final SpecialToggleFilterStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpecialToggleFilterStateSerializer specialToggleFilterStateSerializer = new SpecialToggleFilterStateSerializer();
        INSTANCE = specialToggleFilterStateSerializer;
        // The 8 is the element count and must equal the number of k calls below; each field is
        // added with false as its second argument.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SpecialToggleFilterState", specialToggleFilterStateSerializer, 8);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("icon", false);
        pluginGeneratedSerialDescriptor.k("accentColor", false);
        pluginGeneratedSerialDescriptor.k("label", false);
        pluginGeneratedSerialDescriptor.k("subLabel", false);
        pluginGeneratedSerialDescriptor.k("isSelected", false);
        pluginGeneratedSerialDescriptor.k("queryParameterName", false);
        pluginGeneratedSerialDescriptor.k("queryParameterValue", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.g[] lazySerializers;
        lazySerializers = SpecialToggleFilterState.childSerializers;
        KSerializer iconSerializer = BuiltinSerializersKt.getNullable(ImageModelSerializer.INSTANCE);
        // Entry 2 of the state's lazy serializer array supplies the accent colour serializer,
        // wrapped to accept null. The icon is nullable too, while the string and boolean fields
        // are not.
        KSerializer accentColorSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue());
        StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, iconSerializer, accentColorSerializer, stringSerializer, stringSerializer, BooleanFieldSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.g[] lazySerializers;
        SerialDescriptor serialDescriptor = getDescriptor();
        ElementDecoder input = decoder.c(serialDescriptor);
        lazySerializers = SpecialToggleFilterState.childSerializers;
        ColorType accentColor = null;
        String queryParameterName = null;
        String id = null;
        String label = null;
        String subLabel = null;
        String queryParameterValue = null;
        ImageModel icon = null;
        boolean isSelected = false;
        boolean reading = true;
        // Bit n is set when field n is read. A payload with only id and label yields 1 | 8 = 9,
        // and the mask is passed to the state constructor.
        int seenMask = 0;
        while (reading) {
            int index = input.nextElementIndex(serialDescriptor);
            switch (index) {
                // -1 ends the loop. Fields may arrive in any order, and a repeated index
                // overwrites the earlier value.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.readString(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The current icon is passed in as the previous value for the nullable read.
                    icon = (ImageModel) input.readNullableElement(serialDescriptor, 1, ImageModelSerializer.INSTANCE, icon);
                    seenMask |= 2;
                    break;
                case 2:
                    accentColor = (ColorType) input.readNullableElement(serialDescriptor, 2, (ValueDeserializer) lazySerializers[2].getValue(), accentColor);
                    seenMask |= 4;
                    break;
                case 3:
                    label = input.readString(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    subLabel = input.readString(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    isSelected = input.readBoolean(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    queryParameterName = input.readString(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    queryParameterValue = input.readString(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                // An index outside 0 to 7 goes to SerializationErrors.unknownField. If that call
                // returns, null is returned and finish is skipped.
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        input.finish(serialDescriptor);
        // Fields never seen keep their initial values: null for the objects and false for
        // isSelected.
        return new SpecialToggleFilterState(seenMask, id, icon, accentColor, label, subLabel, isSelected, queryParameterName, queryParameterValue, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SpecialToggleFilterState specialToggleFilterState = (SpecialToggleFilterState) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        ElementEncoder output = encoder.c(serialDescriptor);
        // Field writing is left to the state's write$Self$search_list_new, called between opening
        // the element encoder and finishing it.
        SpecialToggleFilterState.write$Self$search_list_new(specialToggleFilterState, output, serialDescriptor);
        output.finish(serialDescriptor);
    }
}
