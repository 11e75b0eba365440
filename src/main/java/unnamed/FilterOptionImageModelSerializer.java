/*
 * A kotlinx.serialization serializer for a three-element filter option model made of an image
 * style, an image size and an image. A single static descriptor names the elements in index order.
 * deserialize reads elements in whatever order the decoder reports them and records which ones
 * arrived in a bitmask. The model is then built from the collected values and that mask. serialize
 * hands the element writing to the model's own write$Self method inside one structure.
 */
package unnamed;

import at.syrodor.models_new.common.widget.ImageSizeModelType;
import at.syrodor.models_new.filter.ImageStyleModelType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FilterOptionImageModelSerializer implements GeneratedSerializer {
    public static final FilterOptionImageModelSerializer INSTANCE = new FilterOptionImageModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the k calls fixes the element indices: imageStyle 0, imageSize 1, image 2.
        // Both deserialize and childSerializers rely on this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.filter.FilterOptionImageModel",
                INSTANCE, 3);
        pluginGeneratedSerialDescriptor.k("imageStyle", false);
        pluginGeneratedSerialDescriptor.k("imageSize", false);
        pluginGeneratedSerialDescriptor.k("image", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializers for style and size come from the model's lazily built $childSerializers
        // array, at slots 0 and 1. The image always uses ImageModelSerializer.
        kotlin.g[] gVarArr = FilterOptionImageModel.$childSerializers;
        return new KSerializer[]{(KSerializer) gVarArr[0].getValue(), (KSerializer) gVarArr[1].getValue(), ImageModelSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.g[] gVarArr = FilterOptionImageModel.$childSerializers;
        boolean decoding = true;
        // Each element that is decoded ORs in its own bit: 1 for style, 2 for size, 4 for image.
        // If only style and image arrive, the mask is 5.
        int mask = 0;
        ImageStyleModelType imageStyle = null;
        ImageSizeModelType imageSize = null;
        ImageModel imageModel = null;
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The previous value goes in as the old value, so a repeated element is decoded
                // with the earlier result available.
                imageStyle = (ImageStyleModelType) elementDecoder.decodeSerializableElement(serialDescriptor, 0, (DecodingStrategy) gVarArr[0].getValue(), imageStyle);
                mask |= 1;
            } else if (index == 1) {
                imageSize = (ImageSizeModelType) elementDecoder.decodeSerializableElement(serialDescriptor, 1, (DecodingStrategy) gVarArr[1].getValue(), imageSize);
                mask |= 2;
            } else if (index == 2) {
                imageModel = (ImageModel) elementDecoder.decodeSerializableElement(serialDescriptor, 2, ImageModelSerializer.INSTANCE, imageModel);
                mask |= 4;
            } else {
                // Any index outside 0 to 2 goes to SerializationErrors.unknownField, and
                // deserialize returns from there without building a model.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        // endStructure must be called after the loop so the decoder closes the structure it opened
        // with c.
        elementDecoder.endStructure(serialDescriptor);
        // Elements that never arrived are still null here, and the mask tells the constructor
        // which ones were present.
        return new FilterOptionImageModel(mask, imageStyle, imageSize, imageModel, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FilterOptionImageModel filterOptionImageModel = (FilterOptionImageModel) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        FilterOptionImageModel.write$Self$models_new(filterOptionImageModel, elementEncoder, serialDescriptor);
        elementEncoder.endStructure(serialDescriptor);
    }
}
