/*
 * Converts AdInsertionStepContentDto to and from kotlinx.serialization's structured form with two
 * elements, verticalSpacing at index 0 and groups at index 1. deserialize and serialize both use
 * the one shared descriptor and take element serializers from
 * AdInsertionStepContentDto.childSerializers, so indices here must match that array's order.
 * Decoding records the elements it has seen in a bitmask and passes that mask to the constructor.
 */
package unnamed;

import at.syrodor.dto.common.widget.SpacingDtoType;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ContentDtoSerializer implements GeneratedSerializer {
    public static final ContentDtoSerializer INSTANCE = new ContentDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declares two elements. Each addElement call passes false as the optional flag.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.AdInsertionStepContentDto",
                        INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("verticalSpacing", false);
        pluginGeneratedSerialDescriptor.addElement("groups", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = AdInsertionStepContentDto.childSerializers;
        // Element 0 is wrapped with getNullable, so verticalSpacing may be null. Element 1 is used
        // as is.
        return new KSerializer[] { BuiltinSerializersKt.getNullable((KSerializer) childSerializers[0].getValue()), (KSerializer) childSerializers[1].getValue() };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ContentDtoSerializer.descriptor;
        final ElementDecoder decodeStructure = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = AdInsertionStepContentDto.childSerializers;
        // n keeps the loop running until the decoder reports no more elements. n2 gets bit 0x1
        // when verticalSpacing is read and bit 0x2 when groups is read.
        int n = 1;
        int n2 = 0;
        SpacingDtoType spacingDtoType = null;
        List list = null;
        while (n != 0) {
            // decodeElementIndex returns -1 when the structure has no more elements, and that ends
            // the loop.
            final int decodeElementIndex = decodeStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        // The current list is passed as the previous value, so a repeated groups
                        // key is decoded with the earlier result available.
                        list = (List) decodeStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), list);
                        n2 |= 0x2;
                        continue;
                    }
                    // An index other than 0, 1 or -1 goes to throwUnknownField. The null return is
                    // reached only if that call returns.
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
                spacingDtoType = (SpacingDtoType) decodeStructure.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), spacingDtoType);
                n2 |= 0x1;
                continue;
            }
            n = 0;
        }
        decodeStructure.endStructure(descriptor);
        // Example: input holding only groups leaves n2 at 0x2, so bit 0x1 tells the constructor
        // that verticalSpacing never arrived.
        return new AdInsertionStepContentDto(n2, spacingDtoType, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ContentDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final AdInsertionStepContentDto adInsertionStepContentDto = (AdInsertionStepContentDto) o;
        final SerialDescriptor descriptor = ContentDtoSerializer.descriptor;
        final ElementEncoder beginStructure = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = AdInsertionStepContentDto.childSerializers;
        // Writes in descriptor order, element 0 through the nullable path so a null
        // verticalSpacing can be encoded.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) childSerializers[0].getValue(), adInsertionStepContentDto.verticalSpacing);
        beginStructure.encodeSerializableElement(descriptor, 1, (SerializationStrategy) childSerializers[1].getValue(), adInsertionStepContentDto.groups);
        beginStructure.endStructure(descriptor);
    }
}
