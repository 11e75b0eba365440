/*
 * Converts a NativeAdvertisementLargeWidgetDto to and from any kotlinx.serialization format as a
 * structure of twenty named elements. A static descriptor fixes each element's name and index;
 * childSerializers, deserialize and serialize all address elements by those same indexes, and
 * several fetch their serializers from the DTO's shared lazy childSerializers array at the
 * matching position. Decoding reads elements in whatever order the decoder yields them, records
 * which ones arrived in a bitmask and hands that mask with the values to the DTO constructor.
 * Encoding writes all twenty elements in index order.
 */
package unnamed;

import at.syrodor.dto.common.widget.SpacingDtoType;
import at.syrodor.dto.common.widget.WidgetDtoType;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NativeAdvertisementLargeWidgetSerializer implements GeneratedKSerializer {

    /**
     * Single shared instance; it is assigned in the static block before the descriptor is built,
     * because the descriptor's constructor is given this serializer.
     */
    public static final NativeAdvertisementLargeWidgetSerializer INSTANCE;
    /**
     * Built once at class load and returned by getDescriptor; deserialize and serialize also use
     * it to begin and end the structure.
     */
    private static final SerialDescriptor descriptor;

    static {
        NativeAdvertisementLargeWidgetSerializer serializer = new NativeAdvertisementLargeWidgetSerializer();
        INSTANCE = serializer;
        // The capacity 20 must equal the number of addElement calls below, one per DTO element.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("NativeAdvertisementLargeWidget", serializer, 20);
        // Each addElement call takes the next index in order, so widgetType is 0 and
        // visibilityTrackingData is 19; the false argument marks the element as not optional.
        // Inserting or moving a line here shifts every later index used in the methods below.
        desc.addElement("widgetType", false);
        desc.addElement("id", false);
        desc.addElement("featureId", false);
        desc.addElement("taggingData", false);
        desc.addElement("topSpacing", false);
        desc.addElement("bottomSpacing", false);
        desc.addElement("image", false);
        desc.addElement("dsaIconImage", false);
        desc.addElement("title", false);
        desc.addElement("subTitle", false);
        desc.addElement("price", false);
        desc.addElement("ctaText", false);
        desc.addElement("attributes", false);
        desc.addElement("companyName", false);
        desc.addElement("companyLogo", false);
        desc.addElement("onTapAction", false);
        desc.addElement("dsaIconOnTapAction", false);
        desc.addElement("legalHintOnTapAction", false);
        desc.addElement("impressionTracking", false);
        desc.addElement("visibilityTrackingData", false);
        // Published only after all elements are added, so the descriptor is complete whenever it
        // is read.
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries are read only at indexes 0, 4, 5, 12, 15, 16 and 18; every other element uses a
        // serializer named directly.
        kotlin.Lazy[] serializers = NativeAdvertisementLargeWidgetDto.childSerializers;
        // Position in this array is the element index, in descriptor order. Elements 2, 3, 4, 5,
        // 9, 10, 11, 12, 14 and 17 are wrapped with getNullable, matching the nullable decode and
        // encode calls used for them.
        return new KSerializer[]{
            (KSerializer) serializers[0].getValue(),
            StringSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue()),
            BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue()),
            ImageDtoSerializer.INSTANCE,
            ImageDtoSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer) serializers[12].getValue()),
            StringSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE),
            (KSerializer) serializers[15].getValue(),
            (KSerializer) serializers[16].getValue(),
            BuiltinSerializersKt.getNullable(LegalHintActionSerializer.INSTANCE),
            (KSerializer) serializers[18].getValue(),
            VisibilityTrackingDataSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // Every path that finishes the loop normally pairs this with endStructure.
        ElementDecoder dec = decoder.beginStructure(desc);
        kotlin.Lazy[] serializers = NativeAdvertisementLargeWidgetDto.childSerializers;
        // Decoding runs until the decoder reports -1, meaning no elements remain.
        boolean decoding = true;
        // Bit i is set once element i has been read; for example, input holding only widgetType,
        // id and title leaves 1 | 2 | 256 = 259.
        int bitmask = 0;
        WidgetDtoType widgetType = null;
        String id = null;
        String featureId = null;
        TaggingDataDto taggingData = null;
        SpacingDtoType topSpacing = null;
        SpacingDtoType bottomSpacing = null;
        ImageDto image = null;
        ImageDto dsaIconImage = null;
        String title = null;
        String subTitle = null;
        String price = null;
        String ctaText = null;
        List<NativeAdvertisementAttributeDto> attributes = null;
        String companyName = null;
        ImageDto companyLogo = null;
        NavigationAction onTapAction = null;
        NavigationAction dsaIconOnTapAction = null;
        LegalHintAction legalHintOnTapAction = null;
        List<NativeAdvertisementImpressionTrackingDto> impressionTracking = null;
        NativeAdvertisementVisibilityTrackingDataDto visibilityTrackingData = null;

        while (decoding) {
            // The decoder picks the order, so elements may arrive in any sequence, and an absent
            // element keeps its null initial value and a clear bit.
            int elementIndex = dec.decodeElementIndex(desc);
            switch (elementIndex) {
                // -1 ends the loop; the structure is then closed and the DTO built.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded with the earlier result available to the serializer.
                    widgetType = (WidgetDtoType) dec.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), widgetType);
                    bitmask |= 1;
                    break;
                case 1:
                    // id, title and companyName are read as plain strings, the non-nullable form.
                    id = dec.decodeStringElement(desc, 1);
                    bitmask |= 2;
                    break;
                case 2:
                    // Nullable elements use decodeNullableSerializableElement, which may yield
                    // null even though the bit is set.
                    featureId = (String) dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, featureId);
                    bitmask |= 4;
                    break;
                case 3:
                    taggingData = (TaggingDataDto) dec.decodeNullableSerializableElement(desc, 3, TaggingDataDtoSerializer.INSTANCE, taggingData);
                    bitmask |= 8;
                    break;
                case 4:
                    topSpacing = (SpacingDtoType) dec.decodeNullableSerializableElement(desc, 4, (DeserializationStrategy) serializers[4].getValue(), topSpacing);
                    bitmask |= 16;
                    break;
                case 5:
                    bottomSpacing = (SpacingDtoType) dec.decodeNullableSerializableElement(desc, 5, (DeserializationStrategy) serializers[5].getValue(), bottomSpacing);
                    bitmask |= 32;
                    break;
                case 6:
                    image = (ImageDto) dec.decodeSerializableElement(desc, 6, ImageDtoSerializer.INSTANCE, image);
                    bitmask |= 64;
                    break;
                case 7:
                    dsaIconImage = (ImageDto) dec.decodeSerializableElement(desc, 7, ImageDtoSerializer.INSTANCE, dsaIconImage);
                    bitmask |= 128;
                    break;
                case 8:
                    title = dec.decodeStringElement(desc, 8);
                    bitmask |= 256;
                    break;
                case 9:
                    subTitle = (String) dec.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, subTitle);
                    bitmask |= 512;
                    break;
                case 10:
                    price = (String) dec.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, price);
                    bitmask |= 1024;
                    break;
                case 11:
                    ctaText = (String) dec.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, ctaText);
                    bitmask |= 2048;
                    break;
                case 12:
                    // attributes is a nullable list whose serializer comes from the lazy array at
                    // index 12.
                    attributes = (List) dec.decodeNullableSerializableElement(desc, 12, (DeserializationStrategy) serializers[12].getValue(), attributes);
                    bitmask |= 4096;
                    break;
                case 13:
                    companyName = dec.decodeStringElement(desc, 13);
                    bitmask |= 8192;
                    break;
                case 14:
                    companyLogo = (ImageDto) dec.decodeNullableSerializableElement(desc, 14, ImageDtoSerializer.INSTANCE, companyLogo);
                    bitmask |= 16384;
                    break;
                case 15:
                    onTapAction = (NavigationAction) dec.decodeSerializableElement(desc, 15, (DeserializationStrategy) serializers[15].getValue(), onTapAction);
                    bitmask |= 32768;
                    break;
                case 16:
                    dsaIconOnTapAction = (NavigationAction) dec.decodeSerializableElement(desc, 16, (DeserializationStrategy) serializers[16].getValue(), dsaIconOnTapAction);
                    bitmask |= 65536;
                    break;
                case 17:
                    legalHintOnTapAction = (LegalHintAction) dec.decodeNullableSerializableElement(desc, 17, LegalHintActionSerializer.INSTANCE, legalHintOnTapAction);
                    bitmask |= 131072;
                    break;
                case 18:
                    // impressionTracking is a non-nullable list, unlike attributes.
                    impressionTracking = (List) dec.decodeSerializableElement(desc, 18, (DeserializationStrategy) serializers[18].getValue(), impressionTracking);
                    bitmask |= 262144;
                    break;
                case 19:
                    visibilityTrackingData = (NativeAdvertisementVisibilityTrackingDataDto) dec.decodeSerializableElement(desc, 19, VisibilityTrackingDataSerializer.INSTANCE, visibilityTrackingData);
                    // 524288 is 1 << 19, the highest bit used, so input with all twenty elements
                    // gives 0xFFFFF.
                    bitmask |= 524288;
                    break;
                default:
                    // Any index outside 0 to 19 goes to ThrowHelper.throwUnknownField; the
                    // following return null leaves the structure unended and no DTO built.
                    ThrowHelper.throwUnknownField(elementIndex);
                    return null;
            }
        }
        // Closes the structure opened above before the DTO is built.
        dec.endStructure(desc);
        // The bitmask goes first, followed by the twenty values in element-index order; the
        // constructor's parameter order must stay aligned with it.
        return new NativeAdvertisementLargeWidgetDto(bitmask, widgetType, id, featureId, taggingData, topSpacing, bottomSpacing,
                image, dsaIconImage, title, subTitle, price, ctaText, attributes, companyName, companyLogo,
                onTapAction, dsaIconOnTapAction, legalHintOnTapAction, impressionTracking, visibilityTrackingData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the static descriptor, the same object for every call.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is not this DTO type.
        NativeAdvertisementLargeWidgetDto value = (NativeAdvertisementLargeWidgetDto) obj;
        // getClass on a null reference throws NullPointerException, so a null obj stops here
        // before anything is written.
        value.getClass();
        SerialDescriptor desc = descriptor;
        ElementEncoder enc = encoder.beginStructure(desc);
        kotlin.Lazy[] serializers = NativeAdvertisementLargeWidgetDto.childSerializers;
        // Every element is written unconditionally in index order 0 to 19, with no check against
        // defaults, using the same serializer choices as childSerializers.
        enc.encodeSerializableElement(desc, 0, (SerializationStrategy) serializers[0].getValue(), value.widgetType);
        enc.encodeStringElement(desc, 1, value.id);
        // Nullable elements go through encodeNullableSerializableElement so a null field is
        // written as null rather than rejected.
        enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.featureId);
        enc.encodeNullableSerializableElement(desc, 3, TaggingDataDtoSerializer.INSTANCE, value.taggingData);
        enc.encodeNullableSerializableElement(desc, 4, (SerializationStrategy) serializers[4].getValue(), value.topSpacing);
        enc.encodeNullableSerializableElement(desc, 5, (SerializationStrategy) serializers[5].getValue(), value.bottomSpacing);
        enc.encodeSerializableElement(desc, 6, ImageDtoSerializer.INSTANCE, value.image);
        enc.encodeSerializableElement(desc, 7, ImageDtoSerializer.INSTANCE, value.dsaIconImage);
        enc.encodeStringElement(desc, 8, value.title);
        enc.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.subTitle);
        enc.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.price);
        enc.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.ctaText);
        enc.encodeNullableSerializableElement(desc, 12, (SerializationStrategy) serializers[12].getValue(), value.attributes);
        enc.encodeStringElement(desc, 13, value.companyName);
        enc.encodeNullableSerializableElement(desc, 14, ImageDtoSerializer.INSTANCE, value.companyLogo);
        enc.encodeSerializableElement(desc, 15, (SerializationStrategy) serializers[15].getValue(), value.onTapAction);
        enc.encodeSerializableElement(desc, 16, (SerializationStrategy) serializers[16].getValue(), value.dsaIconOnTapAction);
        enc.encodeNullableSerializableElement(desc, 17, LegalHintActionSerializer.INSTANCE, value.legalHintOnTapAction);
        enc.encodeSerializableElement(desc, 18, (SerializationStrategy) serializers[18].getValue(), value.impressionTracking);
        enc.encodeSerializableElement(desc, 19, VisibilityTrackingDataSerializer.INSTANCE, value.visibilityTrackingData);
        // Ends the structure opened by beginStructure, after the last element.
        enc.endStructure(desc);
    }
}
