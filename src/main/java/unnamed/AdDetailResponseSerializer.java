/*
 * Converts an ad detail response between its encoded form and AdDetailResponseDto using
 * kotlinx.serialization's structured encoder and decoder. One descriptor, built once in the static
 * initializer, lists the three elements gallery, details and header at indexes 0, 1 and 2.
 * childSerializers, deserialize and serialize all use the same serializer for each index, so all
 * three must stay in step with the descriptor. Decoding takes elements in whatever order the
 * decoder reports them and builds the DTO only after the structure ends.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdDetailResponseSerializer implements GeneratedKSerializer {
    public static final AdDetailResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdDetailResponseSerializer adDetailResponseSerializer = new AdDetailResponseSerializer();
        INSTANCE = adDetailResponseSerializer;
        // The descriptor names this serializer as its owner and declares exactly three elements;
        // each addElement call passes false, so none of them is marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.addetail.AdDetailResponseDto", adDetailResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("gallery", false);
        pluginGeneratedSerialDescriptor.addElement("details", false);
        pluginGeneratedSerialDescriptor.addElement("header", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the element indexes: gallery at 0, details at 1, header at 2.
        return new KSerializer[]{GalleryDtoSerializer.INSTANCE, DetailsDtoSerializer.INSTANCE, NavigationActionPersonalizationModelSerializerImpl.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit mask of the elements actually read: 1 for gallery, 2 for details and 4 for header,
        // so a payload holding only gallery and header ends with 5.
        int seenFields = 0;
        GalleryDto galleryDto = null;
        DetailsDto detailsDto = null;
        NavigationHeaderDto navigationHeaderDto = null;
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain; the loop stops and the structure
            // is closed below.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Passing the value decoded so far lets a repeated element be read with the
                // earlier one as its previous value; setting its bit again changes nothing.
                galleryDto = (GalleryDto) elementDecoder.decodeSerializableElement(serialDescriptor, 0, GalleryDtoSerializer.INSTANCE, galleryDto);
                seenFields |= 1;
            } else if (index == 1) {
                detailsDto = (DetailsDto) elementDecoder.decodeSerializableElement(serialDescriptor, 1, DetailsDtoSerializer.INSTANCE, detailsDto);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    // Any index above 2 is handed to ThrowHelper.throwUnknownField; the null
                    // return is reached only if that call returns.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                navigationHeaderDto = (NavigationHeaderDto) elementDecoder.decodeSerializableElement(serialDescriptor, 2, NavigationActionPersonalizationModelSerializerImpl.INSTANCE, navigationHeaderDto);
                seenFields |= 4;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // Elements that never appeared stay null, and their bits stay clear in the mask passed
        // with them.
        return new AdDetailResponseDto(seenFields, galleryDto, detailsDto, navigationHeaderDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdDetailResponseDto adDetailResponseDto = (AdDetailResponseDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // All three elements are written in index order with no presence check, then the structure
        // is closed.
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, GalleryDtoSerializer.INSTANCE, adDetailResponseDto.gallery);
        elementEncoder.encodeSerializableElement(serialDescriptor, 1, DetailsDtoSerializer.INSTANCE, adDetailResponseDto.details);
        elementEncoder.encodeSerializableElement(serialDescriptor, 2, NavigationActionPersonalizationModelSerializerImpl.INSTANCE, adDetailResponseDto.header);
        elementEncoder.endStructure(serialDescriptor);
    }
}
