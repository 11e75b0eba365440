/*
 * Serializes and deserializes AttachmentParamsDto through kotlinx.serialization as four elements:
 * an int file size, then strings for the file name, download link and MIME type. The static block
 * builds a single shared descriptor that fixes the element names and indexes 0 to 3.
 * childSerializers, deserialize and serialize all rely on that order. Decoding accepts the
 * elements in whatever order the decoder yields them and records each index it sees as a bit, and
 * the resulting mask is passed to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AttachmentParamsDtoSerializer implements GeneratedKSerializer {
    public static final AttachmentParamsDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AttachmentParamsDtoSerializer attachmentParamsDtoSerializer = new AttachmentParamsDtoSerializer();
        INSTANCE = attachmentParamsDtoSerializer;
        // The element count 4 matches the four names registered below, whose order gives indexes 0
        // to 3 used by serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.shared.AttachmentParamsDto", attachmentParamsDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.k("file_size", false);
        pluginGeneratedSerialDescriptor.k("file_name", false);
        pluginGeneratedSerialDescriptor.k("download_link", false);
        pluginGeneratedSerialDescriptor.k("mime_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order follows the element indexes: index 0 is an int and 1 to 3 are strings sharing one
        // StringSerializer instance.
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.c(serialDescriptor);
        // i is a presence bitmask with bit 0 for file_size up to bit 3 for mime_type; if only
        // file_size and mime_type arrive, i = 1 | 8 = 9.
        int i = 0;
        boolean decoding = true;
        int fileSize = 0;
        String fileName = null;
        String downloadLink = null;
        String mimeType = null;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means no elements remain and ends the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                fileSize = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                fileName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                downloadLink = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                mimeType = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                i |= 8;
            } else {
                // Any index outside 0 to 3 goes to throwUnknownField, and the method returns null
                // rather than building a DTO if that call returns.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        // endStructure must follow the loop and come before the DTO is built, closing the
        // composite opened above.
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that never arrived keep 0 or null, and the bitmask tells the constructor which
        // ones were really decoded.
        return new AttachmentParamsDto(i, fileSize, fileName, downloadLink, mimeType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AttachmentParamsDto attachmentParamsDto = (AttachmentParamsDto) obj;
        // getClass throws NullPointerException on a null value before anything is written.
        attachmentParamsDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder compositeEncoder = encoder.c(serialDescriptor);
        // Elements are written in index order 0 to 3; the int call takes the index and value
        // before the descriptor, unlike the string calls.
        compositeEncoder.encodeIndexed(0, attachmentParamsDto.fileSize, serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, attachmentParamsDto.fileName);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, attachmentParamsDto.downloadLink);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, attachmentParamsDto.mimeType);
        // Closes the composite opened by encoder.c, after all four elements are written.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
