/*
 * Converts AdInsertionProductVariationNavigationRowDto to and from a kotlinx.serialization
 * structure of five elements: title, descriptions, price, priceType and onTapAction. One static
 * descriptor sets the element indices 0 to 4, and childSerializers, deserialize and serialize all
 * use those same indices. The serializers for descriptions and onTapAction are read lazily from
 * the DTO's childSerializers array at slots 1 and 4. Decoding gathers the fields in any order,
 * records in a bit mask which ones arrived, and passes the mask to the DTO constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionProductVariationNavigationRowDtoSerializer implements GeneratedKSerializer {
    public static final AdInsertionProductVariationNavigationRowDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionProductVariationNavigationRowDtoSerializer adInsertionProductVariationNavigationRowDtoSerializer = new AdInsertionProductVariationNavigationRowDtoSerializer();
        INSTANCE = adInsertionProductVariationNavigationRowDtoSerializer;
        // The descriptor takes INSTANCE as its owning serializer and a count of 5. The addElement
        // calls must follow the index order that the decode branches and encode calls below rely
        // on, and false marks each element as not optional.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.navigation.AdInsertionProductVariationNavigationRowDto", adInsertionProductVariationNavigationRowDtoSerializer, 5);
        descriptor2.addElement("title", false);
        descriptor2.addElement("descriptions", false);
        descriptor2.addElement("price", false);
        descriptor2.addElement("priceType", false);
        descriptor2.addElement("onTapAction", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = AdInsertionProductVariationNavigationRowDto.childSerializers;
        // The array order must match the descriptor indices. descriptions and priceType are
        // wrapped nullable, while title and price use the plain string serializer and onTapAction
        // uses its lazy serializer unwrapped.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) serializers[4].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = AdInsertionProductVariationNavigationRowDto.childSerializers;
        String title = null;
        List descriptions = null;
        String price = null;
        String priceType = null;
        NavigationAction onTapAction = null;
        // Bit n of mask is set once element n has been decoded. For example, an input that carries
        // only title and price yields 1 | 4 = 5.
        int mask = 0;
        boolean keepGoing = true;
        while (keepGoing) {
            // decodeElementIndex returns -1 when the structure has no more elements. Elements may
            // come in any order, so each branch is chosen by index, not by arrival position.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                keepGoing = false;
            } else if (index == 0) {
                title = composite.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                // The value decoded so far is passed back as the old value, so if descriptions
                // repeats, the decoder receives the previous list when it reads the later one.
                descriptions = (List) composite.decodeNullableSerializableElement(serialDescriptor, 1, (DecodingStrategy) serializers[1].getValue(), descriptions);
                mask |= 2;
            } else if (index == 2) {
                price = composite.decodeStringElement(serialDescriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                priceType = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, priceType);
                mask |= 8;
            } else if (index == 4) {
                onTapAction = (NavigationAction) composite.decodeSerializableElement(serialDescriptor, 4, (DecodingStrategy) serializers[4].getValue(), onTapAction);
                mask |= 16;
            } else {
                // Any index above 4 goes to ThrowHelper.throwUnknownField. The null return is
                // reached only if that call returns normally.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        // endStructure runs after the loop and before the DTO is built, which closes the composite
        // decoder opened by beginStructure.
        composite.endStructure(serialDescriptor);
        return new AdInsertionProductVariationNavigationRowDto(mask, title, descriptions, price, priceType, onTapAction);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdInsertionProductVariationNavigationRowDto dto = (AdInsertionProductVariationNavigationRowDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = AdInsertionProductVariationNavigationRowDto.childSerializers;
        // All five elements are written in index order. descriptions and priceType go through
        // encodeNullableSerializableElement, so a null value for either can be written.
        composite.encodeStringElement(serialDescriptor, 0, dto.title);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, (EncodingStrategy) serializers[1].getValue(), dto.descriptions);
        composite.encodeStringElement(serialDescriptor, 2, dto.price);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, dto.priceType);
        composite.encodeSerializableElement(serialDescriptor, 4, (EncodingStrategy) serializers[4].getValue(), dto.onTapAction);
        composite.endStructure(serialDescriptor);
    }
}
