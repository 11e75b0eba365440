/*
 * Serializes TempImageUploadResponseDto with kotlinx.serialization through one shared instance and
 * a static six-element descriptor. Elements 0 to 4 are plain strings: reference, mainImageUrl,
 * referenceImageUrl, rawImageUrl and uploadedAt. Element 5, deleteImageUrl, goes through a
 * nullable string serializer. Decoding accepts elements in any order the decoder reports them and
 * collects them into locals before building the DTO, and encoding writes all six in index order.
 * childSerializers, the descriptor and both paths share the same index positions, so adding or
 * moving an element means changing all four together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TempImageUploadResponseDtoSerializer implements GeneratedKSerializer {
    public static final TempImageUploadResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Child serializers are listed by element index; only index 5 is wrapped to allow null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        boolean loop = true;
        String reference = null;
        String mainImageUrl = null;
        String referenceImageUrl = null;
        String rawImageUrl = null;
        String uploadedAt = null;
        String deleteImageUrl = null;
        // Presence bits by index are 1, 2, 4, 8, 16 and 32, so reading all six leaves bits at 63.
        int bits = 0;
        while (loop) {
            // -1 ends the loop, and a repeated index overwrites the value read earlier.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    reference = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    bits |= 1;
                    break;
                case 1:
                    mainImageUrl = elementDecoder.decodeStringElement(serialDescriptor, 1);
                    bits |= 2;
                    break;
                case 2:
                    referenceImageUrl = elementDecoder.decodeStringElement(serialDescriptor, 2);
                    bits |= 4;
                    break;
                case 3:
                    rawImageUrl = elementDecoder.decodeStringElement(serialDescriptor, 3);
                    bits |= 8;
                    break;
                case 4:
                    uploadedAt = elementDecoder.decodeStringElement(serialDescriptor, 4);
                    bits |= 16;
                    break;
                case 5:
                    // The URL decoded so far is passed as the previous value for this element, and
                    // a null input gives a null deleteImageUrl.
                    deleteImageUrl = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, deleteImageUrl);
                    bits |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 goes to throwUnknownField; null is returned only if
                    // that call returns normally.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // The constructor takes the six element values in declaration order; the argument order
        // must match the DTO.
        return new TempImageUploadResponseDto(reference, mainImageUrl, referenceImageUrl, rawImageUrl, uploadedAt, deleteImageUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TempImageUploadResponseDto value = (TempImageUploadResponseDto) obj;
        // Null check on the value before the structure is opened.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        elementEncoder.encodeStringElement(serialDescriptor, 0, value.reference);
        elementEncoder.encodeStringElement(serialDescriptor, 1, value.mainImageUrl);
        elementEncoder.encodeStringElement(serialDescriptor, 2, value.referenceImageUrl);
        elementEncoder.encodeStringElement(serialDescriptor, 3, value.rawImageUrl);
        elementEncoder.encodeStringElement(serialDescriptor, 4, value.uploadedAt);
        // A null deleteImageUrl is written as an explicit null through the nullable serializer.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.deleteImageUrl);
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        TempImageUploadResponseDtoSerializer imageUploadResponse = new TempImageUploadResponseDtoSerializer();
        INSTANCE = imageUploadResponse;
        // The count 6 must equal the number of addElement calls below, and the order of those
        // calls fixes the element indices.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.TempImageUploadResponseDto", imageUploadResponse, 6);
        pluginGeneratedSerialDescriptor.addElement("reference", false);
        pluginGeneratedSerialDescriptor.addElement("mainImageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("referenceImageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("rawImageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("uploadedAt", false);
        pluginGeneratedSerialDescriptor.addElement("deleteImageUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
