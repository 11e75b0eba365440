/*
 * kotlinx.serialization serializer for ExtraInfoResponseDto, which has two elements:
 * presentationStyleMobile at index 0 and style at index 1, neither marked optional. The static
 * block builds the one descriptor used by encoding and decoding. deserialize accepts elements in
 * whatever order the decoder reports them and records each seen index as a bit in seenFields. It
 * passes that mask and the values to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ExtraInfoResponseDtoSerializer implements ap5 {
    public static final ExtraInfoResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ExtraInfoResponseDtoSerializer extraInfoResponseDtoSerializer = new ExtraInfoResponseDtoSerializer();
        INSTANCE = extraInfoResponseDtoSerializer;

        // 2 is the element count. It must equal the number of addElement calls, whose order fixes
        // the indexes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketresponse.ExtraInfoResponseDto", extraInfoResponseDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("presentationStyleMobile", false);
        pluginGeneratedSerialDescriptor.addElement("style", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        nuc stringSerializer = nuc.a;
        // Array positions must match element indexes. Index 0 is the hhf.x-wrapped string
        // serializer, read with j in deserialize and written with y. Index 1 is the plain string
        // serializer.
        return new KSerializer[]{hhf.x(stringSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        pm2 compositeDecoder = decoder.c(serialDescriptor);
        int fieldBit = 0;
        int seenFields = 0;
        String presentationStyleMobile = null;
        String style = null;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop. A repeated index overwrites the earlier value and sets the same
            // bit again.
            int index = compositeDecoder.w(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // unknown element index
                        lud.b(index);
                        // lud.b receives the bad index; this return is reached only if that call
                        // returns normally.
                        return null;
                    }
                    style = compositeDecoder.u(serialDescriptor, 1);
                    fieldBit = 2;
                } else {
                    presentationStyleMobile = (String) compositeDecoder.j(serialDescriptor, 0, nuc.a, presentationStyleMobile);
                    fieldBit = 1;
                }
                // Example: reading both elements gives 1 | 2 = 3. Reading only style gives 2 and
                // leaves presentationStyleMobile null.
                seenFields |= fieldBit;
            } else {
                decoding = false;
            }
        }
        // Closes the composite read after the loop, before the DTO is built.
        compositeDecoder.a(serialDescriptor);
        return new ExtraInfoResponseDto(seenFields, presentationStyleMobile, style);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExtraInfoResponseDto extraInfoResponseDto = (ExtraInfoResponseDto) obj;
        extraInfoResponseDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        qm2 compositeEncoder = encoder.c(serialDescriptor);
        // Both elements are always written in index order. Element 0 goes through y with nuc.a,
        // and element 1 goes through p.
        compositeEncoder.y(serialDescriptor, 0, nuc.a, extraInfoResponseDto.presentationStyleMobile);
        compositeEncoder.p(serialDescriptor, 1, extraInfoResponseDto.style);
        compositeEncoder.a(serialDescriptor);
    }
}
