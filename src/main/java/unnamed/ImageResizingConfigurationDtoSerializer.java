/*
 * Converts ImageResizingConfigurationDto to and from kotlinx.serialization through a five-element
 * descriptor whose indices 0 to 4 are shared by all methods. deserialize reads elements in any
 * order, keeps a bitmask of those it has seen, and builds the DTO from the mask and the values.
 * serialize writes all five elements every time, in index order. Only the allowedMimeTypes
 * serializer comes from the DTO's lazy childSerializers; the numeric elements use the int and long
 * serializers.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ImageResizingConfigurationDtoSerializer implements GeneratedKSerializer {
    public static final ImageResizingConfigurationDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImageResizingConfigurationDtoSerializer imageResizingConfigurationDtoSerializer = new ImageResizingConfigurationDtoSerializer();
        INSTANCE = imageResizingConfigurationDtoSerializer;
        // All five elements are registered as not optional, and serialize writes each of them
        // unconditionally.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.ImageResizingConfigurationDto", imageResizingConfigurationDtoSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("maxFileCount", false);
        pluginGeneratedSerialDescriptor.addElement("maxFileSizeBytes", false);
        pluginGeneratedSerialDescriptor.addElement("maxImageEdge", false);
        pluginGeneratedSerialDescriptor.addElement("allowedMimeTypes", false);
        pluginGeneratedSerialDescriptor.addElement("compressionQuality", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.g[] lazySerializers = ImageResizingConfigurationDto.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, LongSerializer2.INSTANCE, intSerializer, (KSerializer) lazySerializers[3].getValue(), intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.g[] lazySerializers = ImageResizingConfigurationDto.childSerializers;
        // Each element read sets the bit 1 shifted left by its index. A full payload gives 31, and
        // one missing only compressionQuality gives 15.
        int i = 0;
        boolean reading = true;
        // Numeric elements missing from the input stay 0 and allowedMimeTypes stays null; the mask
        // tells the constructor which ones were actually read.
        int maxFileCount = 0;
        long maxFileSizeBytes = 0;
        int maxImageEdge = 0;
        int compressionQuality = 0;
        List allowedMimeTypes = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Indices above 4 go to ThrowHelper.throwUnknownField, and
                                    // null is returned only if that call returns.
                                    ThrowHelper.throwUnknownField(index);
                                    return null;
                                }
                                compressionQuality = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                                i |= 16;
                            } else {
                                // The list read so far is passed as the previous value, so a
                                // repeated allowedMimeTypes element is decoded with the earlier
                                // list at hand.
                                allowedMimeTypes = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), allowedMimeTypes);
                                i |= 8;
                            }
                        } else {
                            maxImageEdge = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                            i |= 4;
                        }
                    } else {
                        maxFileSizeBytes = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    maxFileCount = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ImageResizingConfigurationDto(i, maxFileCount, maxFileSizeBytes, maxImageEdge, allowedMimeTypes, compressionQuality);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ImageResizingConfigurationDto imageResizingConfigurationDto = (ImageResizingConfigurationDto) obj;
        // getClass throws a NullPointerException for a null obj before the structure begins.
        imageResizingConfigurationDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.g[] lazySerializers = ImageResizingConfigurationDto.childSerializers;
        // Int elements go through j, which takes the index first and the descriptor last, unlike
        // encodeLongElement on the next line.
        compositeEncoder.j(0, imageResizingConfigurationDto.maxFileCount, serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, imageResizingConfigurationDto.maxFileSizeBytes);
        compositeEncoder.j(2, imageResizingConfigurationDto.maxImageEdge, serialDescriptor);
        // allowedMimeTypes uses the lazily created serializer from slot 3, the same one that
        // childSerializers and deserialize use.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazySerializers[3].getValue(), imageResizingConfigurationDto.allowedMimeTypes);
        compositeEncoder.j(4, imageResizingConfigurationDto.compressionQuality, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
