/*
 * Reads and writes FilterOptionImageDto as a structure of three elements, in order: imageStyle,
 * size and image. One shared instance is used. Serialization writes the three elements in index
 * order. Deserialization loops over the indices the decoder reports, records each index seen in a
 * bit mask and hands the mask with the values to the DTO's constructor.
 */
package unnamed;

import at.syrodor.dto.common.widget.ImageSizeDtoType;
import at.syrodor.dto.filter.filters.ImageStyleDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FilterOptionImageDtoSerializer implements GeneratedKSerializer {

    public static final FilterOptionImageDtoSerializer INSTANCE = new FilterOptionImageDtoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes the indices 0, 1 and 2. Each element is added with
        // false as its optional flag.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.filters.FilterOptionImageDto", INSTANCE, 3);
        pluginDescriptor.addElement("imageStyle", false);
        pluginDescriptor.addElement("size", false);
        pluginDescriptor.addElement("image", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The first two serializers are taken from the DTO's lazy array. The image uses
        // ImageDtoSerializer directly.
        kotlin.Lazy[] serializers = FilterOptionImageDto.childSerializers;
        return new KSerializer[]{
                (KSerializer) serializers[0].getValue(),
                (KSerializer) serializers[1].getValue(),
                ImageDtoSerializer.INSTANCE
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FilterOptionImageDto other = (FilterOptionImageDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = FilterOptionImageDto.childSerializers;
        // Elements are written by index, in the same order the descriptor declares them.
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), other.imageStyle);
        elementEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), other.size);
        elementEncoder.encodeSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, other.image);
        elementEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = FilterOptionImageDto.childSerializers;
        ImageStyleDtoType imageStyleDtoType = null;
        ImageSizeDtoType imageSizeDtoType = null;
        ImageDto imageDto = null;
        // Bit mask of the elements read so far
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            // -1 means the structure has no more elements and ends the loop. Elements may arrive
            // in any order.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed back in, so a repeated element is decoded with the
                // earlier result as its old value.
                imageStyleDtoType = (ImageStyleDtoType) elementDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), imageStyleDtoType);
                // Index 0 sets bit 1, index 1 sets bit 2 and index 2 sets bit 4. For example,
                // reading style and image gives a mask of 5.
                seenMask |= 1;
            } else if (index == 1) {
                imageSizeDtoType = (ImageSizeDtoType) elementDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), imageSizeDtoType);
                seenMask |= 2;
            } else {
                // Any index other than 0, 1 or 2 goes to ThrowHelper.throwUnknownField.
                if (index != 2) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                imageDto = (ImageDto) elementDecoder.decodeSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, imageDto);
                seenMask |= 4;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // Elements never seen stay null. The mask tells the constructor which elements were
        // actually read.
        return new FilterOptionImageDto(seenMask, imageStyleDtoType, imageSizeDtoType, imageDto);
    }
}
