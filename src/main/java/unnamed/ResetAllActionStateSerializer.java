/*
 * Converts ResetAllActionState to and from kotlinx.serialization formats with a three-element
 * descriptor: title and url as strings, and taggingData as a nullable TaggingDataModel. Decoding
 * reads elements in whatever order the decoder reports and tracks their presence in a bit mask.
 * Encoding is handed to the state class's own write$Self$search_list_new method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ResetAllActionStateSerializer implements GeneratedSerializer {
    public static final ResetAllActionStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ResetAllActionStateSerializer instance = new ResetAllActionStateSerializer();
        INSTANCE = instance;
        // The serial name is the fully qualified class name, and the count 3 must match the
        // elements added below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.ResetAllActionState", instance, 3);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("taggingData", false);
        pluginDescriptor.addElement("url", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] serializers;
        // Order matches descriptor indices 0, 1 and 2.
        serializers = new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE), stringSerializer};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        int running = 1;
        int seenMask = 0;
        String url = null;
        TaggingDataModel taggingData = null;
        String title = null;

        // The nested checks map index -1 to end of input, 0 to title, 1 to taggingData and 2 to
        // url. Any other index goes to ThrowHelper.throwUnknownField.
        while(running != 0) {
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            ThrowHelper.throwUnknownField(index);
                            return null;
                        }

                        url = structure.decodeStringElement(descriptor, 2);
                        // Bits 1, 2 and 4 mark title, taggingData and url, so a payload with title
                        // and url but no taggingData yields 5.
                        seenMask |= 4;
                    } else {
                        taggingData = (TaggingDataModel) structure.decodeNullableSerializableElement(descriptor, 1, TaggingDataModelSerializer.INSTANCE, taggingData);
                        seenMask |= 2;
                    }
                } else {
                    title = structure.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                running = 0;
            }
        }

        structure.endStructure(descriptor);
        // The mask lets the constructor see which fields were present; the final argument is
        // passed as null.
        return new ResetAllActionState(seenMask, title, taggingData, url, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResetAllActionState state = (ResetAllActionState)value;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // Element writing is delegated to the state class, and this method only opens and closes
        // the structure around it.
        ResetAllActionState.write$Self$search_list_new(state, structure, descriptor);
        structure.endStructure(descriptor);
    }
}
