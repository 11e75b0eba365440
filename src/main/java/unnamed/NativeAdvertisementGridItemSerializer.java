/*
 * kotlinx.serialization serializer for a native advertisement grid item of fourteen elements. The
 * static descriptor lists element names in index order, and childSerializers, deserialize and
 * serialize all use the same indices 0 to 13, so a field added or moved must change in all four
 * places. Four elements take their serializers lazily from
 * NativeAdvertisementGridItemDto.$childSerializers, the rest use fixed instances, and elements 2,
 * 8 and 11 are nullable. Decoding accepts elements in whatever order the decoder reports and
 * passes a bit mask of the ones seen to the DTO constructor.
 */
package unnamed;

import at.syrodor.dto.common.widget.GridItemDtoType;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NativeAdvertisementGridItemSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so the descriptor below is built with an already assigned
     * instance.
     */
    public static final NativeAdvertisementGridItemSerializer instance = new NativeAdvertisementGridItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 14 is the element count and has to match the fourteen addElement calls that follow;
        // each passes false, marking the element as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("NativeAdvertisementGridItem", instance, 14);
        generatedDescriptor.addElement("gridItemType", false);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("taggingData", false);
        generatedDescriptor.addElement("image", false);
        generatedDescriptor.addElement("dsaIconImage", false);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("ctaText", false);
        generatedDescriptor.addElement("companyName", false);
        generatedDescriptor.addElement("companyLogo", false);
        generatedDescriptor.addElement("onTapAction", false);
        generatedDescriptor.addElement("dsaIconOnTapAction", false);
        generatedDescriptor.addElement("legalHintOnTapAction", false);
        generatedDescriptor.addElement("impressionTracking", false);
        generatedDescriptor.addElement("visibilityTrackingData", false);
        generatedDescriptor.l(new ArrayAnnotationsFactory(11));
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reading a Lazy entry with getValue creates its serializer on first use and reuses it
        // afterwards.
        kotlin.Lazy[] lazySerializers = NativeAdvertisementGridItemDto.$childSerializers;
        // Entries follow descriptor order. The lazy array is read at the element's own index, so
        // slots 0, 9, 10 and 12 are used here; taggingData, companyLogo and legalHintOnTapAction
        // are wrapped with getNullable.
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE), ImageDtoSerializer.INSTANCE, ImageDtoSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE), (KSerializer) lazySerializers[9].getValue(), (KSerializer) lazySerializers[10].getValue(), BuiltinSerializersKt.getNullable(ContentSerializer.INSTANCE), (KSerializer) lazySerializers[12].getValue(), VisibilityTrackingDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = NativeAdvertisementGridItemDto.$childSerializers;
        // Seen-element mask: element n sets bit 1 << n, so decoding only id and title gives 2 | 32
        // = 34.
        int i = 0;
        // Every field starts null and stays null if its element never arrives.
        GridItemDtoType gridItemType = null;
        String id = null;
        NativeAdvertisementTaggingDataDto taggingData = null;
        ImageDto image = null;
        ImageDto dsaIconImage = null;
        String title = null;
        String ctaText = null;
        String companyName = null;
        ImageDto companyLogo = null;
        NavigationAction onTapAction = null;
        NavigationAction dsaIconOnTapAction = null;
        LegalHintAction legalHintOnTapAction = null;
        List impressionTracking = null;
        NativeAdvertisementVisibilityTrackingDataDto visibilityTrackingData = null;
        boolean reading = true;
        // decodeElementIndex returns -1 when the object ends; elements may come in any order, so
        // each case writes its own variable and bit.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous one, which a format may use when
                    // the same element appears more than once.
                    gridItemType = (GridItemDtoType) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), gridItemType);
                    i |= 1;
                    break;
                case 1:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // Nullable element: the decoded value may be null, and the bit is set either
                    // way.
                    taggingData = (NativeAdvertisementTaggingDataDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, TaggingDataDtoSerializer.INSTANCE, taggingData);
                    i |= 4;
                    break;
                case 3:
                    image = (ImageDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, ImageDtoSerializer.INSTANCE, image);
                    i |= 8;
                    break;
                case 4:
                    dsaIconImage = (ImageDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, ImageDtoSerializer.INSTANCE, dsaIconImage);
                    i |= 16;
                    break;
                case 5:
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    ctaText = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    companyName = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    // companyLogo uses the same image serializer as elements 3 and 4, but through
                    // the nullable call.
                    companyLogo = (ImageDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, ImageDtoSerializer.INSTANCE, companyLogo);
                    i |= 256;
                    break;
                case 9:
                    // Both tap actions take their serializers from lazy slots 9 and 10 rather than
                    // from a fixed instance.
                    onTapAction = (NavigationAction) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazySerializers[9].getValue(), onTapAction);
                    i |= 512;
                    break;
                case 10:
                    dsaIconOnTapAction = (NavigationAction) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, (DeserializationStrategy) lazySerializers[10].getValue(), dsaIconOnTapAction);
                    i |= 1024;
                    break;
                case 11:
                    legalHintOnTapAction = (LegalHintAction) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, ContentSerializer.INSTANCE, legalHintOnTapAction);
                    i |= 2048;
                    break;
                case 12:
                    // impressionTracking is decoded as a List through lazy slot 12.
                    impressionTracking = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 12, (DeserializationStrategy) lazySerializers[12].getValue(), impressionTracking);
                    i |= 4096;
                    break;
                case 13:
                    visibilityTrackingData = (NativeAdvertisementVisibilityTrackingDataDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 13, VisibilityTrackingDataSerializer.INSTANCE, visibilityTrackingData);
                    // Element 13 sets 8192, the highest bit, so an object with all fourteen
                    // elements has mask 16383.
                    i |= 8192;
                    break;
                default:
                    // Any index outside 0 to 13 goes to throwUnknownField; return null ends the
                    // method if that helper ever returns.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the loop sees -1, and before the DTO is built.
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments follow descriptor order, with the seen mask first.
        return new NativeAdvertisementGridItemDto(i, gridItemType, id, taggingData, image, dsaIconImage, title, ctaText, companyName, companyLogo, onTapAction, dsaIconOnTapAction, legalHintOnTapAction, impressionTracking, visibilityTrackingData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NativeAdvertisementGridItemDto nativeAdvertisementGridItemDto = (NativeAdvertisementGridItemDto) obj;
        // getClass turns a null value into a NullPointerException before the encoder is opened.
        nativeAdvertisementGridItemDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = NativeAdvertisementGridItemDto.$childSerializers;
        // Every element is written unconditionally and in index order, matching the descriptor.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazySerializers[0].getValue(), nativeAdvertisementGridItemDto.gridItemType);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, nativeAdvertisementGridItemDto.id);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, TaggingDataDtoSerializer.INSTANCE, nativeAdvertisementGridItemDto.taggingData);
        // One ImageDtoSerializer reference serves elements 3, 4 and 8.
        ImageDtoSerializer imageSerializer = ImageDtoSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, imageSerializer, nativeAdvertisementGridItemDto.image);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, imageSerializer, nativeAdvertisementGridItemDto.dsaIconImage);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, nativeAdvertisementGridItemDto.title);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, nativeAdvertisementGridItemDto.ctaText);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, nativeAdvertisementGridItemDto.companyName);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, imageSerializer, nativeAdvertisementGridItemDto.companyLogo);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 9, (SerializationStrategy) lazySerializers[9].getValue(), nativeAdvertisementGridItemDto.onTapAction);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 10, (SerializationStrategy) lazySerializers[10].getValue(), nativeAdvertisementGridItemDto.dsaIconOnTapAction);
        // Elements 2, 8 and 11 use encodeNullableSerializableElement, the counterpart of their
        // nullable decode calls.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, ContentSerializer.INSTANCE, nativeAdvertisementGridItemDto.legalHintOnTapAction);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 12, (SerializationStrategy) lazySerializers[12].getValue(), nativeAdvertisementGridItemDto.impressionTracking);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 13, VisibilityTrackingDataSerializer.INSTANCE, nativeAdvertisementGridItemDto.visibilityTrackingData);
        // endStructure closes the object opened by beginStructure and must come after the last
        // element.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
