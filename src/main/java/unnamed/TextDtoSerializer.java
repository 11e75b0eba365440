/*
 * Serializes TextDto through kotlinx.serialization as five elements: text, textAlignment,
 * textColor, textStyle and maxLines, with indices 0 to 4. The serializers for alignment, color and
 * style come lazily from TextDto.childSerializers, using indices 1 to 3. deserialize reads indexed
 * elements into locals until -1 and builds TextDto with a bitmask of the indices it saw. serialize
 * always writes text, textColor and textStyle. It writes textAlignment and maxLines only when they
 * differ from LEFT and Integer.MAX_VALUE, or when the encoder's B check returns true.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;
import at.syrodor.dto.common.widget.marketing_banner.TextAlignmentDtoType;
import at.syrodor.dto.common.widget.marketing_banner.TextStyleDtoType;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TextDtoSerializer implements ap5 {
    public static final TextDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TextDtoSerializer textDtoSerializer = new TextDtoSerializer();
        INSTANCE = textDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.marketing_banner.TextDto", textDtoSerializer, 5);
        pluginGeneratedSerialDescriptor.k("text", false);
        // textAlignment and maxLines are registered with true, and they are the two elements
        // serialize may leave out.
        pluginGeneratedSerialDescriptor.k("textAlignment", true);
        pluginGeneratedSerialDescriptor.k("textColor", false);
        pluginGeneratedSerialDescriptor.k("textStyle", false);
        pluginGeneratedSerialDescriptor.k("maxLines", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = TextDto.childSerializers;
        // The order matches descriptor indices 0 to 4. The text and textColor serializers are
        // wrapped by hhf.x, while alignment and style are used directly, and maxLines uses cr6.a.
        // deserialize also reads 0 and 2 with j and reads 1 and 3 with i.
        return new KSerializer[]{hhf.x(nuc.a), (KSerializer) lazySerializers[1].getValue(), hhf.x((KSerializer) lazySerializers[2].getValue()), (KSerializer) lazySerializers[3].getValue(), cr6.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        pm2 compositeDecoderC = decoder.c(serialDescriptor);
        Lazy[] lazySerializers = TextDto.childSerializers;
        TextAlignmentDtoType textAlignmentDtoType = null;
        ColorDtoType colorDtoType = null;
        TextStyleDtoType textStyleDtoType = null;
        String str = null;
        // If maxLines never arrives, 0 is passed to the constructor and bit 16 of i stays clear.
        int iDecodeIntElement = 0;
        int i = 0;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderC.w(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    // The value decoded so far is passed back in as the last argument.
                    str = (String) compositeDecoderC.j(serialDescriptor, 0, nuc.a, str);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    textAlignmentDtoType = (TextAlignmentDtoType) compositeDecoderC.i(serialDescriptor, 1, (yo3) lazySerializers[1].getValue(), textAlignmentDtoType);
                    i |= 2;
                } else if (iDecodeElementIndex == 2) {
                    colorDtoType = (ColorDtoType) compositeDecoderC.j(serialDescriptor, 2, (yo3) lazySerializers[2].getValue(), colorDtoType);
                    i |= 4;
                } else if (iDecodeElementIndex == 3) {
                    textStyleDtoType = (TextStyleDtoType) compositeDecoderC.i(serialDescriptor, 3, (yo3) lazySerializers[3].getValue(), textStyleDtoType);
                    i |= 8;
                } else {
                    if (iDecodeElementIndex != 4) {
                        ThrowHelper.throwUnknownField(iDecodeElementIndex);
                        return null;
                    }
                    iDecodeIntElement = compositeDecoderC.o(serialDescriptor, 4);
                    // Each element sets its own bit, 1, 2, 4, 8 or 16. Input with only text,
                    // textColor and textStyle gives i = 1 | 4 | 8 = 13.
                    i |= 16;
                }
            } else {
                z = false;
            }
        }
        compositeDecoderC.a(serialDescriptor);
        return new TextDto(i, str, textAlignmentDtoType, colorDtoType, textStyleDtoType, iDecodeIntElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TextDto textDto = (TextDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        qm2 compositeEncoderC = encoder.c(serialDescriptor);
        Lazy[] lazySerializers = TextDto.childSerializers;
        String str = textDto.text;
        int i = textDto.maxLines;
        TextAlignmentDtoType textAlignmentDtoType = textDto.textAlignment;
        compositeEncoderC.y(serialDescriptor, 0, nuc.a, str);
        // When B returns false, a LEFT alignment is skipped and CENTER or any other value is
        // written.
        if (compositeEncoderC.B(serialDescriptor) || textAlignmentDtoType != TextAlignmentDtoType.LEFT) {
            compositeEncoderC.q(serialDescriptor, 1, (s3c) lazySerializers[1].getValue(), textAlignmentDtoType);
        }
        compositeEncoderC.y(serialDescriptor, 2, (s3c) lazySerializers[2].getValue(), textDto.textColor);
        compositeEncoderC.q(serialDescriptor, 3, (s3c) lazySerializers[3].getValue(), textDto.textStyle);
        // When B returns false, maxLines is skipped at Integer.MAX_VALUE and written otherwise,
        // for example 3.
        if (compositeEncoderC.B(serialDescriptor) || i != Integer.MAX_VALUE) {
            compositeEncoderC.j(4, i, serialDescriptor);
        }
        // The composite encoder is closed on the same descriptor after all the elements are
        // written.
        compositeEncoderC.a(serialDescriptor);
    }
}
