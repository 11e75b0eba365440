/*
 * kotlinx.serialization serializer for NavigationActionPersonalizationModel with two elements:
 * title at index 0 and nullable taggingData at index 1. Writing emits both elements in index
 * order. Reading accepts them in whatever order the decoder yields them and records which ones
 * arrived in a bit mask that is passed to the model's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NavigationActionPersonalizationModelSerializer implements GeneratedModelSerializer {
    public static final NavigationActionPersonalizationModelSerializer INSTANCE = new NavigationActionPersonalizationModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor declares two elements, and the order of the names below fixes the indices
        // 0 and 1 that serialize and deserialize use.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.NavigationActionPersonalizationModel",
                INSTANCE, 2);
        generatedDescriptor.k("title", false);
        generatedDescriptor.k("taggingData", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order of this array must match the element indices; only taggingData is wrapped as
        // nullable.
        KSerializer serializer = SerializerBuilders.nullable(TaggingDataModelSerializer.INSTANCE);
        return new KSerializer[]{StringValueSerializer.INSTANCE, serializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NavigationActionPersonalizationModelSerializer.descriptor;
        StructureDecoder structure = decoder.c(descriptor);
        int reading = 1;
        // Bit mask of the elements that have been read.
        int seenMask = 0;
        String title = null;
        TaggingDataModel taggingData = null;
        // Loops until decodeElementIndex returns -1. Index 0 sets bit 1 and index 1 sets bit 2, so
        // a record with only a title yields mask 1 and a record with both elements yields 3.
        while (reading != 0) {
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // Passes the value read so far as the previous value.
                        taggingData = (TaggingDataModel) structure.decodeNullableSerializableElement(descriptor, 1, TaggingDataModelSerializer.INSTANCE, taggingData);
                        seenMask |= 2;
                        continue;
                    }
                    // Any other index is rejected through SerializationErrors.throwUnknownIndex.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
                title = structure.decodeStringElement(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            reading = 0;
        }
        // The structure is ended only after the loop has seen -1.
        structure.endStructure(descriptor);
        return new NavigationActionPersonalizationModel(seenMask, title, taggingData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        NavigationActionPersonalizationModel model = (NavigationActionPersonalizationModel) o;
        SerialDescriptor descriptor = NavigationActionPersonalizationModelSerializer.descriptor;
        StructureEncoder structure = encoder.c(descriptor);
        structure.encodeStringElement(descriptor, 0, model.title);
        structure.encodeNullableSerializableElement(descriptor, 1, TaggingDataModelSerializer.INSTANCE, model.taggingData);
        structure.endStructure(descriptor);
    }
}
