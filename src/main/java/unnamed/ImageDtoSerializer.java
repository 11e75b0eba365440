/*
 * kotlinx.serialization serializer for an image made of an optional url, optional alt text and an
 * optional local image. A single static descriptor lists the three element names in index order.
 * deserialize loops over the indices the decoder reports, keeps the latest value for each field
 * along with a bit mask of the fields seen, and passes both to the DTO constructor. serialize
 * always writes all three fields, nulls included.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ImageDtoSerializer implements GeneratedKSerializer {
    public static final ImageDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImageDtoSerializer imageDtoSerializer = new ImageDtoSerializer();
        INSTANCE = imageDtoSerializer;
        // The count 3 must match the three addElement calls and the index branches in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.ImageDto", imageDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("altText", false);
        pluginGeneratedSerialDescriptor.addElement("localImage", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All three children are nullable and follow index order: url, alt text, local image.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LocalImageDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Mask of fields seen: url sets 1, altText 2 and localImage 4, so a payload with url and
        // localImage gives 5.
        int i = 0;
        String url = null;
        String altText = null;
        LocalImageDto localImageDto = null;
        while (decoding) {
            int decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the elements and stops the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // Strings are read through the nullable serializable path, not
                // decodeStringElement, so a null url is accepted.
                url = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, url);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                altText = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, altText);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                localImageDto = (LocalImageDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LocalImageDtoSerializer.INSTANCE, localImageDto);
                i |= 4;
            } else {
                // Index 3 or higher goes to throwUnknownField.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // Fields absent from the input stay null, and their mask bits stay clear.
        return new ImageDto(i, url, altText, localImageDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ImageDto value = (ImageDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer instance serves both string fields, and every element is written
        // even when null.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.url);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.altText);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LocalImageDtoSerializer.INSTANCE, value.localImage);
        elementEncoder.endStructure(serialDescriptor);
    }
}
