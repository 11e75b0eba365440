/*
 * Converts a bundle-details object to and from kotlinx.serialization's element stream through one
 * shared instance and a six-element descriptor built once at class load. Decoding reads elements
 * in whatever order the decoder reports them and records each one in a bit mask. It then passes
 * the mask and the values to the object's constructor. Encoding writes all six elements in
 * descriptor order. The two list elements take their serializers from lazily resolved entries 4
 * and 5 of the object's serializers array.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BundleDetailsDtoSerializer implements GeneratedKSerializer {
    public static final BundleDetailsDtoSerializer INSTANCE = new BundleDetailsDtoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count passed here must match the six addElement calls below, and false marks
        // none of them as optional in the descriptor.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.BundleDetailsDto", INSTANCE, 6);
        generatedDescriptor.addElement("productId", false);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("subTitle", false);
        generatedDescriptor.addElement("sellFasterText", false);
        generatedDescriptor.addElement("pros", false);
        generatedDescriptor.addElement("cons", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] proSerializers = BundleDetailsDto.serializers;
        // Order follows the descriptor indices: a long id, two plain strings, then a nullable
        // string and two nullable lists whose serializers come from entries 4 and 5.
        return new KSerializer[]{LongSerializer2.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) proSerializers[4].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) proSerializers[5].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // These defaults stand in for elements the input never supplies; the bit mask, not these
        // values, tells the constructor which ones were actually read.
        long productId = 0;
        int bitMask = 0;
        List pros = null, cons = null;
        String title = null, subTitle = null, sellFasterText = null;

        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        kotlin.Lazy[] proSerializers = BundleDetailsDto.serializers;

        boolean decodeElements = true;
        while (decodeElements) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal and stops the loop.
                case -1:
                    decodeElements = false;
                    break;
                case 0:
                    productId = composite.decodeLongElement(serialDescriptor, 0);
                    // Each index sets its own bit, 1 << index; for example, reading only productId
                    // and title leaves bitMask = 3.
                    bitMask |= 1;
                    break;
                case 1:
                    title = composite.decodeStringElement(serialDescriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    subTitle = composite.decodeStringElement(serialDescriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    // The value read so far is passed back as the previous value of this nullable
                    // element.
                    sellFasterText = (String) composite.decodeNullableSerializableElement(
                            serialDescriptor, 3, StringSerializer.INSTANCE, sellFasterText);
                    bitMask |= 8;
                    break;
                case 4:
                    pros = (List) composite.decodeNullableSerializableElement(
                            serialDescriptor, 4, (DeserializationStrategy) proSerializers[4].getValue(), pros);
                    bitMask |= 16;
                    break;
                case 5:
                    cons = (List) composite.decodeNullableSerializableElement(
                            serialDescriptor, 5, (DeserializationStrategy) proSerializers[5].getValue(), cons);
                    bitMask |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 goes to the unknown-field helper, and no object is
                    // built.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }

        composite.endStructure(serialDescriptor);
        return new BundleDetailsDto(bitMask, productId, title, subTitle, sellFasterText, pros, cons);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BundleDetailsDto dto = (BundleDetailsDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        kotlin.Lazy[] proSerializers = BundleDetailsDto.serializers;
        // Every element is written unconditionally, including null optional strings and lists, in
        // the same index order the descriptor defines.
        composite.encodeLongElement(serialDescriptor, 0, dto.productId);
        composite.encodeStringElement(serialDescriptor, 1, dto.title);
        composite.encodeStringElement(serialDescriptor, 2, dto.subTitle);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, dto.sellFasterText);
        composite.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy) proSerializers[4].getValue(), dto.pros);
        composite.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy) proSerializers[5].getValue(), dto.cons);
        composite.endStructure(serialDescriptor);
    }
}
