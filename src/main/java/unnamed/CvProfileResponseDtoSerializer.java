/*
 * Serializes CvProfileResponseDto with kotlinx.serialization as a structure with one nullable
 * element, "cv", handled by CvDtoSerializer. Deserialize reads element indices until the decoder
 * reports -1. It accepts only index 0 and rejects any other index as an unknown field. It passes
 * the DTO constructor a bit mask of the elements it saw together with the decoded cv. Serialize
 * always writes cv, null included, and then closes the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CvProfileResponseDtoSerializer implements GeneratedKSerializer {
    public static final CvProfileResponseDtoSerializer INSTANCE = new CvProfileResponseDtoSerializer();
    /**
     * Built once in the static block and shared by every call, so both directions use the same
     * element layout.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.jobapplication.CvProfileResponseDto", INSTANCE, 1);
        // Registers the single element "cv" at index 0, the index that deserialize and serialize
        // both use.
        pluginGeneratedSerialDescriptor.k("cv", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(CvDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoderC = decoder.c(serialDescriptor);
        boolean zDecodeElementIndex = true;
        // Bit mask of decoded elements. It stays 0 when cv is absent and becomes 1 once cv is
        // read, even when the read value is null.
        int i = 0;
        CvDto objDecodeNullableSerializableElement = null;
        while (zDecodeElementIndex) {
            int iDecodeElementIndex = elementDecoderC.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that the structure has no more elements, so the loop
            // stops.
            if (iDecodeElementIndex == -1) {
                zDecodeElementIndex = false;
            } else {
                if (iDecodeElementIndex != 0) {
                    // Any index other than 0 throws, so an unexpected element fails the whole
                    // decode.
                    ThrowHelper.throwUnknownField(iDecodeElementIndex);
                    return null;
                }
                // The value decoded so far is passed back, so a repeated "cv" is decoded with the
                // earlier value in hand.
                objDecodeNullableSerializableElement = (CvDto) elementDecoderC.decodeNullableSerializableElement(serialDescriptor, 0, CvDtoSerializer.INSTANCE, objDecodeNullableSerializableElement);
                i = 1;
            }
        }
        // Closes the structure opened before the loop. The object is built only after that.
        elementDecoderC.endStructure(serialDescriptor);
        return new CvProfileResponseDto(i, objDecodeNullableSerializableElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CvProfileResponseDto value = (CvProfileResponseDto) obj;
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        // Written even when cv is null, so the output always holds the element.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, CvDtoSerializer.INSTANCE, value.cv);
        composite.endStructure(serialDescriptor);
    }
}
