/*
 * kotlinx.serialization serializer for GridAdDto, under the serial name GridAd with 15 elements.
 * The static block builds the descriptor that fixes each element's index and name, and
 * childSerializers, deserialize and serialize all use those indices. The serializers for indices
 * 0, 3, 13 and 14 are resolved lazily from GridAdDto.$childSerializers. deserialize gathers the
 * fields into locals plus a presence bitmask and passes both to the GridAdDto constructor;
 * serialize writes the elements in index order, skipping backgroundColor only in one case.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.dto.common.widget.GridItemDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GridAdSerializer implements ap5 {
    public static final GridAdSerializer INSTANCE;

    /**
     * Shared by all three methods; its element indices must match the case numbers in deserialize
     * and the element calls in serialize.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = GridAdDto.$childSerializers;
        return new KSerializer[] {
                (KSerializer) serializers[0].getValue(),
                TextSerializer.INSTANCE,
                TextSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue()),
                BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE),
                ImageGalleryDtoSerializer.INSTANCE,
                TextSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(TextSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(TextSerializer.INSTANCE),
                uc1.a,
                TextSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(TextSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[13].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[14].getValue())
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ElementDecoder input = decoder.c(desc);
        kotlin.Lazy[] serializers = GridAdDto.$childSerializers;

        // Reading element i sets bit i of bitmask, so reading indices 0, 1 and 2 gives 1 + 2 + 4 =
        // 7. Elements that are never read leave their local at null, or at false for hasPaylivery.
        boolean hasInput = true;
        int bitmask = 0;

        GridItemDtoType gridItemType = null;
        String id = null;
        String adId = null;
        BackgroundColorDtoType backgroundColor = null;
        TaggingDataDto taggingData = null;
        ImageGalleryDto imageGallery = null;
        String title = null;
        ImageDto titleIcon = null;
        String price = null;
        String oldPrice = null;
        boolean hasPaylivery = false;
        String attributeLine1 = null;
        String attributeLine2 = null;
        NavigationAction onTapAction = null;
        FavoriteIconToggleDtoBase favoriteIconToggle = null;

        while (hasInput) {
            // Index -1 ends the loop. A repeated index is decoded again with the earlier value
            // passed in, replacing the local while its bit stays set.
            int fieldIndex = input.decodeElementIndex(desc);
            switch (fieldIndex) {
                case -1:
                    hasInput = false;
                    break;
                case 0:
                    gridItemType = (GridItemDtoType) input.decodeSerializableElement(desc, 0, (DecodingStrategy) serializers[0].getValue(), gridItemType);
                    bitmask |= 1;
                    break;
                case 1:
                    id = input.decodeStringElement(desc, 1);
                    bitmask |= 2;
                    break;
                case 2:
                    adId = input.decodeStringElement(desc, 2);
                    bitmask |= 4;
                    break;
                case 3:
                    backgroundColor = (BackgroundColorDtoType) input.decodeNullableSerializableElement(desc, 3, (DecodingStrategy) serializers[3].getValue(), backgroundColor);
                    bitmask |= 8;
                    break;
                case 4:
                    taggingData = (TaggingDataDto) input.decodeNullableSerializableElement(desc, 4, TaggingDataDtoSerializer.INSTANCE, taggingData);
                    bitmask |= 16;
                    break;
                case 5:
                    imageGallery = (ImageGalleryDto) input.decodeSerializableElement(desc, 5, ImageGalleryDtoSerializer.INSTANCE, imageGallery);
                    bitmask |= 32;
                    break;
                case 6:
                    title = input.decodeStringElement(desc, 6);
                    bitmask |= 64;
                    break;
                case 7:
                    titleIcon = (ImageDto) input.decodeNullableSerializableElement(desc, 7, ImageDtoSerializer.INSTANCE, titleIcon);
                    bitmask |= 128;
                    break;
                case 8:
                    price = (String) input.decodeNullableSerializableElement(desc, 8, TextSerializer.INSTANCE, price);
                    bitmask |= 256;
                    break;
                case 9:
                    oldPrice = (String) input.decodeNullableSerializableElement(desc, 9, TextSerializer.INSTANCE, oldPrice);
                    bitmask |= 512;
                    break;
                case 10:
                    hasPaylivery = input.decodeBooleanElement(desc, 10);
                    bitmask |= 1024;
                    break;
                case 11:
                    attributeLine1 = input.decodeStringElement(desc, 11);
                    bitmask |= 2048;
                    break;
                case 12:
                    attributeLine2 = (String) input.decodeNullableSerializableElement(desc, 12, TextSerializer.INSTANCE, attributeLine2);
                    bitmask |= 4096;
                    break;
                case 13:
                    onTapAction = (NavigationAction) input.decodeNullableSerializableElement(desc, 13, (DecodingStrategy) serializers[13].getValue(), onTapAction);
                    bitmask |= 8192;
                    break;
                case 14:
                    favoriteIconToggle = (FavoriteIconToggleDtoBase) input.decodeNullableSerializableElement(desc, 14, (DecodingStrategy) serializers[14].getValue(), favoriteIconToggle);
                    bitmask |= 16384;
                    break;
                default:
                    // Any index outside 0-14 goes to ThrowHelper.throwUnknownField; the return
                    // null runs only if that call returns.
                    ThrowHelper.throwUnknownField(fieldIndex);
                    return null;
            }
        }

        // The DTO is built only after endStructure, from a structure read through to its end.
        input.endStructure(desc);

        // construct the actual object
        return new GridAdDto(bitmask, gridItemType, id, adId, backgroundColor, taggingData,
                imageGallery, title, titleIcon, price, oldPrice, hasPaylivery,
                attributeLine1, attributeLine2, onTapAction, favoriteIconToggle);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GridAdDto dto = (GridAdDto) value;
        SerialDescriptor desc = descriptor;
        ElementEncoder output = encoder.c(desc);
        kotlin.Lazy[] serializers = GridAdDto.$childSerializers;

        // serialize required fields
        output.encodeSerializableElement(desc, 0, (EncodingStrategy) serializers[0].getValue(), dto.gridItemType); // KSerializer<GridItemDtoType>
        output.encodeStringElement(desc, 1, dto.id);
        output.encodeStringElement(desc, 2, dto.adId);

        // decide whether to encode backgroundColor or not
        boolean shouldEncodeBackground = false;
        // backgroundColor is the only element the descriptor marks optional. It is written when
        // the encoder asks for defaults or when it differs from BASIC_SURFACE, so a null color is
        // still written.
        if (output.shouldEncodeElementDefault(desc) || dto.backgroundColor != BackgroundColorDtoType.BASIC_SURFACE) {
            shouldEncodeBackground = true;
        }
        if (shouldEncodeBackground) {
            output.encodeNullableSerializableElement(desc, 3, (EncodingStrategy) serializers[3].getValue(), dto.backgroundColor); // BackgroundColorDtoType
        }

        // The remaining nullable elements are passed to the encoder even when they are null.
        output.encodeNullableSerializableElement(desc, 4, TaggingDataDtoSerializer.INSTANCE, dto.taggingData); // TaggingDataDto, nullable
        output.encodeSerializableElement(desc, 5, ImageGalleryDtoSerializer.INSTANCE, dto.imageGallery);
        output.encodeStringElement(desc, 6, dto.title);
        output.encodeNullableSerializableElement(desc, 7, ImageDtoSerializer.INSTANCE, dto.titleIcon); // ImageDto nullable
        output.encodeNullableSerializableElement(desc, 8, TextSerializer.INSTANCE, dto.price); // nullable String
        output.encodeNullableSerializableElement(desc, 9, TextSerializer.INSTANCE, dto.oldPrice); // nullable String
        output.encodeBooleanElement(desc, 10, dto.hasPaylivery); // boolean
        output.encodeStringElement(desc, 11, dto.attributeLine1); // String
        output.encodeNullableSerializableElement(desc, 12, TextSerializer.INSTANCE, dto.attributeLine2); // nullable String
        output.encodeNullableSerializableElement(desc, 13, (EncodingStrategy) serializers[13].getValue(), dto.onTapAction); // NavigationAction
        output.encodeNullableSerializableElement(desc, 14, (EncodingStrategy) serializers[14].getValue(), dto.favoriteIconToggle); // FavoriteIconToggleDtoBase

        output.endStructure(desc);
    }

    static {
        // The descriptor gets the same instance that is stored in INSTANCE, and 15 slots, one for
        // each addElement call below.
        GridAdSerializer instance = new GridAdSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("GridAd", instance, 15);
        // The second argument marks an element optional; only backgroundColor passes true, which
        // matches the default-skipping in serialize.
        desc.addElement("gridItemType", false);
        desc.addElement("id", false);
        desc.addElement("adId", false);
        desc.addElement("backgroundColor", true);
        desc.addElement("taggingData", false);
        desc.addElement("imageGallery", false);
        desc.addElement("title", false);
        desc.addElement("titleIcon", false);
        desc.addElement("price", false);
        desc.addElement("oldPrice", false);
        desc.addElement("hasPaylivery", false);
        desc.addElement("attributeLine1", false);
        desc.addElement("attributeLine2", false);
        desc.addElement("onTapAction", false);
        desc.addElement("favoriteIconToggle", false);
        desc.l(new ArrayAnnotationsFactory(11));
        descriptor = desc;
    }
}
