/*
 * Converts a large ad row's three thumbnail images between their structured form and
 * LargeAdRowSpecialThumbnailImagesDto, as a kotlinx.serialization serializer reached through
 * INSTANCE. One static descriptor lists image1 to image3 at indices 0 to 2, none of them optional.
 * Every method uses those indices in the same order, and each image goes through
 * ImageDtoSerializer. Decoding accepts the images in any order and passes a bitmask of those seen
 * to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LargeAdRowSpecialThumbnailImagesSerializer implements GeneratedKSerializer {
    public static final LargeAdRowSpecialThumbnailImagesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LargeAdRowSpecialThumbnailImagesSerializer largeAdRowSpecialThumbnailImagesSerializer = new LargeAdRowSpecialThumbnailImagesSerializer();
        INSTANCE = largeAdRowSpecialThumbnailImagesSerializer;
        // All three elements are added as not optional, matching serialize, which writes every one
        // of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.LargeAdRowSpecialThumbnailImagesDto", largeAdRowSpecialThumbnailImagesSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("image1", false);
        pluginGeneratedSerialDescriptor.addElement("image2", false);
        pluginGeneratedSerialDescriptor.addElement("image3", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices. No element is wrapped as nullable.
        return new KSerializer[]{ImageDtoSerializer.INSTANCE, ImageDtoSerializer.INSTANCE, ImageDtoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        // Bit n marks element n as read. For example, input with only image1 and image3 gives 1 |
        // 4 = 5.
        int seenMask = 0;
        ImageDto image1 = null;
        ImageDto image2 = null;
        ImageDto image3 = null;
        while (running) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The image already read is passed as the previous value in case the key appears
                // again.
                image1 = (ImageDto) elementDecoder.decodeSerializableElement(serialDescriptor, 0, ImageDtoSerializer.INSTANCE, image1);
                seenMask |= 1;
            } else if (index == 1) {
                image2 = (ImageDto) elementDecoder.decodeSerializableElement(serialDescriptor, 1, ImageDtoSerializer.INSTANCE, image2);
                seenMask |= 2;
            } else {
                // Indices 0 and 1 are handled above, so any index other than 2 is reported through
                // ThrowHelper.throwUnknownField and decoding returns no result.
                if (index != 2) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                image3 = (ImageDto) elementDecoder.decodeSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, image3);
                seenMask |= 4;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new LargeAdRowSpecialThumbnailImagesDto(seenMask, image1, image2, image3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LargeAdRowSpecialThumbnailImagesDto self = (LargeAdRowSpecialThumbnailImagesDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.beginStructure(serialDescriptor);
        // The images are written in index order 0, 1, 2, with no default check, since none is
        // optional.
        output.encodeSerializableElement(serialDescriptor, 0, ImageDtoSerializer.INSTANCE, self.image1);
        output.encodeSerializableElement(serialDescriptor, 1, ImageDtoSerializer.INSTANCE, self.image2);
        output.encodeSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, self.image3);
        output.endStructure(serialDescriptor);
    }
}
