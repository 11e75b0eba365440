/*
 * Serializes and deserializes AdInsertionProductVariationRowDto with kotlinx.serialization through
 * a descriptor of eight elements, built once in the static block. childSerializers, deserialize
 * and serialize all use the same index order: 0 adinComponentType, 1 id, 2 label, 3 body, 4 icon,
 * 5 badge, 6 style, 7 onTapAction. Decoding reads elements in whatever order the decoder yields
 * them and records each index it sees as one bit of a mask, which goes to the DTO constructor.
 * Encoding writes every element in index order, except that style is left out when it equals
 * DEFAULT and the encoder does not ask for defaults.
 */
package unnamed;

import at.syrodor.dto.aza.AdInsertionProductVariationRowStyleDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdinProductVariationRowSerializer implements GeneratedKSerializer {
    /**
     * Shared stateless instance; the descriptor refers back to it, so it is created before the
     * descriptor in the static block.
     */
    public static final AdinProductVariationRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final AdinProductVariationRowSerializer instance = new AdinProductVariationRowSerializer();
        INSTANCE = instance;
        // The element count 8 must match the number of addElement calls below and the length of
        // the childSerializers array.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("AdinProductVariationRow", instance, 8);
        serialDescriptor.addElement("adinComponentType", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("body", false);
        serialDescriptor.addElement("icon", false);
        serialDescriptor.addElement("badge", false);
        // Only style is marked optional, so it may be missing from the input; serialize relies on
        // this when it skips a DEFAULT style.
        serialDescriptor.addElement("style", true);
        serialDescriptor.addElement("onTapAction", false);
        serialDescriptor.l(new ArrayAnnotationsFactory(1));
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The style serializer comes from the DTO's lazy table at slot 6, so that slot must stay
        // aligned with element index 6.
        final kotlin.Lazy[] lazySerializers = AdInsertionProductVariationRowDto.$childSerializers;
        return new KSerializer[] {
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BadgeDtoSerializer.INSTANCE),
                (KSerializer) lazySerializers[6].getValue(),
                TapActionSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final kotlin.Lazy[] lazySerializers = AdInsertionProductVariationRowDto.$childSerializers;
        final SerialDescriptor descriptor = AdinProductVariationRowSerializer.descriptor;
        final ElementDecoder elementDecoder = decoder.c(descriptor);
        // Serves only as the loop flag: any non-zero start value enters the loop, and it is set to
        // 0 once the decoder reports that the structure is done.
        int decodeElementIndex = 1;
        TapAction tapAction = null;
        String stringElement = null;
        String stringElement2 = null;
        String stringElement3 = null;
        String s = null;
        ImageDto imageDto = null;
        BadgeDto badgeDto = null;
        AdInsertionProductVariationRowStyleDtoType adInsertionProductVariationRowStyleDtoType = null;
        // Presence mask with bit i set when element i was read; all eight read gives 0xFF, and
        // input without style gives 0xBF because bit 0x40 stays clear.
        int n = 0;
        while (decodeElementIndex != 0) {
            final int index = elementDecoder.decodeElementIndex(descriptor);
            switch (index) {
                default: {
                    // Any index outside -1..7 is reported as an unknown field through ThrowHelper,
                    // and no DTO is built.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                // -1 is the kotlinx.serialization DECODE_DONE marker, which ends the loop.
                case -1: {
                    decodeElementIndex = 0;
                    continue;
                }
                case 0: {
                    stringElement = elementDecoder.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                    continue;
                }
                case 1: {
                    stringElement2 = elementDecoder.decodeStringElement(descriptor, 1);
                    n |= 0x2;
                    continue;
                }
                case 2: {
                    stringElement3 = elementDecoder.decodeStringElement(descriptor, 2);
                    n |= 0x4;
                    continue;
                }
                case 3: {
                    // The current value is passed as the previous value, so a repeated body
                    // element is decoded with the earlier one available to the decoder.
                    s = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, (Object) s);
                    n |= 0x8;
                    continue;
                }
                case 4: {
                    imageDto = (ImageDto) elementDecoder.decodeNullableSerializableElement(descriptor, 4, ImageDtoSerializer.INSTANCE, (Object) imageDto);
                    n |= 0x10;
                    continue;
                }
                case 5: {
                    badgeDto = (BadgeDto) elementDecoder.decodeNullableSerializableElement(descriptor, 5, BadgeDtoSerializer.INSTANCE, (Object) badgeDto);
                    n |= 0x20;
                    continue;
                }
                case 6: {
                    // Style uses the non-nullable decode call, so a present style element must
                    // carry a value.
                    adInsertionProductVariationRowStyleDtoType = (AdInsertionProductVariationRowStyleDtoType) elementDecoder.decodeSerializableElement(descriptor, 6, (DeserializationStrategy)lazySerializers[6].getValue(), (Object)adInsertionProductVariationRowStyleDtoType);
                    n |= 0x40;
                    continue;
                }
                case 7: {
                    tapAction = (TapAction) elementDecoder.decodeSerializableElement(descriptor, 7, TapActionSerializer.INSTANCE, (Object)tapAction);
                    n |= 0x80;
                    continue;
                }
            }
        }
        // The structure is closed after every element has been read and before the DTO is built,
        // keeping the decoder's nesting balanced.
        elementDecoder.endStructure(descriptor);
        return new AdInsertionProductVariationRowDto(n, stringElement, stringElement2, stringElement3, s, imageDto, badgeDto, adInsertionProductVariationRowStyleDtoType, tapAction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AdinProductVariationRowSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final AdInsertionProductVariationRowDto adInsertionProductVariationRowDto = (AdInsertionProductVariationRowDto)o;
        // Calling getClass on the cast value throws a NullPointerException for a null DTO before
        // any output is written.
        adInsertionProductVariationRowDto.getClass();
        final SerialDescriptor descriptor = AdinProductVariationRowSerializer.descriptor;
        final ElementEncoder elementEncoder = encoder.c(descriptor);
        final kotlin.Lazy[] lazySerializers = AdInsertionProductVariationRowDto.$childSerializers;
        final String adinComponentType = adInsertionProductVariationRowDto.adinComponentType;
        final AdInsertionProductVariationRowStyleDtoType style = adInsertionProductVariationRowDto.style;
        elementEncoder.encodeStringElement(descriptor, 0, adinComponentType);
        elementEncoder.encodeStringElement(descriptor, 1, adInsertionProductVariationRowDto.id);
        elementEncoder.encodeStringElement(descriptor, 2, adInsertionProductVariationRowDto.label);
        elementEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, (Object)adInsertionProductVariationRowDto.body);
        elementEncoder.encodeNullableSerializableElement(descriptor, 4, ImageDtoSerializer.INSTANCE, (Object)adInsertionProductVariationRowDto.icon);
        elementEncoder.encodeNullableSerializableElement(descriptor, 5, BadgeDtoSerializer.INSTANCE, (Object)adInsertionProductVariationRowDto.badge);
        // Example: with a DEFAULT style and default encoding turned off, element 6 is left out,
        // and decoding that output leaves bit 0x40 clear in the mask.
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || style != AdInsertionProductVariationRowStyleDtoType.DEFAULT) {
            elementEncoder.encodeSerializableElement(descriptor, 6, (SerializationStrategy)lazySerializers[6].getValue(), (Object)style);
        }
        elementEncoder.encodeSerializableElement(descriptor, 7, TapActionSerializer.INSTANCE, (Object)adInsertionProductVariationRowDto.onTapAction);
        // Closes the structure opened at the start of serialize; every element write must come
        // before this call.
        elementEncoder.endStructure(descriptor);
    }
}
