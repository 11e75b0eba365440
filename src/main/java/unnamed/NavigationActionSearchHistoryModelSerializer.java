/*
 * kotlinx.serialization serializer for NavigationActionSearchHistoryModel with two elements: a
 * non-null title string at index 0 and a nullable tagging-data object at index 1. serialize and
 * deserialize share the one static descriptor and must use the same indices as childSerializers.
 * Deserialization records in a bitmask which elements it saw and passes the mask to the model
 * constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NavigationActionSearchHistoryModelSerializer implements GeneratedKSerializer {

    public static final NavigationActionSearchHistoryModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new NavigationActionSearchHistoryModelSerializer();
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "at.syrodor.models_new.common.navigation.NavigationActionSearchHistoryModel",
                INSTANCE, 2);
        // Both elements are registered with the optional flag set to false, so each one is treated
        // as required.
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("taggingData", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer serializer = BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE);
        // The order of this array must match the element indices: the string serializer comes
        // first, then the nullable tagging serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, serializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NavigationActionSearchHistoryModelSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        int i = 1;
        int i1 = 0;
        String title = null;
        TaggingData2 taggingData = null;
        // The loop keeps asking for the next element index and stops at -1, which marks the end of
        // the structure in kotlinx.serialization.
        while (i != 0) {
            int w = elementDecoder.decodeElementIndex(descriptor);
            if (w != -1) {
                if (w != 0) {
                    if (w == 1) {
                        // The previous value is passed in as the old value, so a repeated field is
                        // decoded on top of what was already read.
                        taggingData = (TaggingData2) elementDecoder.decodeNullableSerializableElement(descriptor, 1, TaggingDataModelSerializer.INSTANCE, taggingData);
                        // Index 1 sets bit 2 and index 0 sets bit 1; for example, input with both
                        // fields gives mask 3, and input with only a title gives 1.
                        i1 |= 2;
                        continue;
                    }
                    // Any index other than 0 or 1 throws, so unexpected fields are not skipped
                    // silently.
                    ThrowHelper.throwUnknownField(w);
                    return null;
                }
                title = elementDecoder.decodeStringElement(descriptor, 0);
                i1 |= 1;
                continue;
            }
            i = 0;
        }
        elementDecoder.endStructure(descriptor);
        // A title missing from the input stays null here, and the mask tells the constructor which
        // fields arrived.
        return new NavigationActionSearchHistoryModel(i1, title, taggingData);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        NavigationActionSearchHistoryModel model = (NavigationActionSearchHistoryModel) o;
        model.getClass();
        SerialDescriptor descriptor = NavigationActionSearchHistoryModelSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        elementEncoder.encodeStringElement(descriptor, 0, model.title);
        // Tagging data is written through the nullable path, so a null value is still encoded
        // explicitly at index 1.
        elementEncoder.encodeNullableSerializableElement(descriptor, 1, TaggingDataModelSerializer.INSTANCE, model.taggingData);
        elementEncoder.endStructure(descriptor);
    }
}
