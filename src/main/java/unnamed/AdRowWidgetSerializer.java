/*
 * Converts AdRowWidget to and from the kotlinx.serialization element stream as a structure of 16
 * indexed elements. The static initialiser builds one shared descriptor that names the elements in
 * index order, and childSerializers, deserialize and serialize all follow that same order, so
 * element n always pairs the nth name with the nth serializer. Serializers that are not singletons
 * come from AdRowWidget.lazySerializers, read at the element's own index. deserialize gathers
 * field values and a presence bitmask before calling the AdRowWidget constructor, while serialize
 * writes every element except backgroundColor unconditionally.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.dto.common.widget.WidgetDtoType;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdRowWidgetSerializer implements GeneratedKSerializer {
    /**
     * Single shared instance; the static block creates it before the descriptor because the
     * descriptor constructor receives it.
     */
    public static final AdRowWidgetSerializer INSTANCE;
    /**
     * Shared by all calls and assigned only after every element has been added to it.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Lazy entries are resolved through getValue on each call, and slot n serves element n.
        kotlin.Lazy[] lazySerializers = AdRowWidget.lazySerializers;
        return new KSerializer[]{
                (KSerializer) lazySerializers[0].getValue(),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[3].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) TaggingDataDtoSerializer.INSTANCE),
                ImageDtoSerializer.INSTANCE,
                (KSerializer) lazySerializers[6].getValue(),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) ImageDtoSerializer.INSTANCE),
                (KSerializer) lazySerializers[10].getValue(),
                (KSerializer) lazySerializers[11].getValue(),
                BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                BooleanSerializer.instance,
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[15].getValue())};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = AdRowWidgetSerializer.descriptor;
        final ElementDecoder elementDecoder = decoder.c(descriptor);
        final kotlin.Lazy[] kgs = AdRowWidget.lazySerializers;
        String price = null;
        List contextNotes = null;
        List attributes = null;
        ImageDto titleIcon = null;
        String oldPrice = null;
        String subTitle = null;
        // Bit n is set once element n has been read. For example, input carrying only widgetType,
        // id and title leaves 1 | 2 | 0x80 = 0x83, and this mask is the first argument of the
        // AdRowWidget constructor.
        int indeces = 0;
        WidgetDtoType widgetDtoType = null;
        NavigationAction navigationAction = null;
        String featureId = null;
        BackgroundColorDtoType backgroundColorDtoType = null;
        TaggingDataDto taggingDataDto = null;
        ImageDto image = null;
        List adOverlayBadges = null;
        String title = null;
        // Loop flag, cleared only when the decoder signals the end of the structure with -1.
        boolean b2 = true;
        String id = null;
        // Stays false, with bit 0x4000 clear, when the input has no isActive element.
        boolean isActive = false;
        int index;
        while (b2) {
            // Indices come from the decoder, so elements may arrive in any order or be absent.
            index = elementDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    b2 = false;
                    break;
                }
                case 0: {
                    // The current value is passed as the previous value, which lets the decoder
                    // combine a repeated element with what was already read.
                    widgetDtoType = (WidgetDtoType) elementDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) kgs[0].getValue(), widgetDtoType);
                    indeces |= 1;
                    break;
                }
                case 1: {
                    // id and title (element 7) are decoded as plain strings, matching their
                    // non-null StringSerializer entries in childSerializers.
                    id = elementDecoder.decodeStringElement(descriptor, 1);
                    indeces |= 2;
                    break;
                }
                case 2: {
                    featureId = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, featureId);
                    indeces |= 0x4;
                    break;
                }
                case 3: {
                    // backgroundColor is the only element declared optional in the descriptor, so
                    // input may legitimately lack it when the writer skipped its default.
                    backgroundColorDtoType = (BackgroundColorDtoType) elementDecoder.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) kgs[3].getValue(), backgroundColorDtoType);
                    indeces |= 0x8;
                    break;
                }
                case 4: {
                    taggingDataDto = (TaggingDataDto) elementDecoder.decodeNullableSerializableElement(descriptor, 4, TaggingDataDtoSerializer.INSTANCE, taggingDataDto);
                    indeces |= 0x10;
                    break;
                }
                case 5: {
                    image = (ImageDto) elementDecoder.decodeSerializableElement(descriptor, 5, ImageDtoSerializer.INSTANCE, image);
                    indeces |= 0x20;
                    break;
                }
                case 6: {
                    adOverlayBadges = (List) elementDecoder.decodeSerializableElement(descriptor, 6, (DeserializationStrategy) kgs[6].getValue(), adOverlayBadges);
                    indeces |= 0x40;
                    break;
                }
                case 7: {
                    title = elementDecoder.decodeStringElement(descriptor, 7);
                    indeces |= 0x80;
                    break;
                }
                case 8: {
                    subTitle = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, subTitle);
                    indeces |= 0x100;
                    break;
                }
                case 9: {
                    titleIcon = (ImageDto) elementDecoder.decodeNullableSerializableElement(descriptor, 9, ImageDtoSerializer.INSTANCE, titleIcon);
                    indeces |= 0x200;
                    break;
                }
                case 10: {
                    attributes = (List) elementDecoder.decodeSerializableElement(descriptor, 10, (DeserializationStrategy) kgs[10].getValue(), attributes);
                    indeces |= 0x400;
                    break;
                }
                case 11: {
                    contextNotes = (List) elementDecoder.decodeSerializableElement(descriptor, 11, (DeserializationStrategy) kgs[11].getValue(), contextNotes);
                    indeces |= 0x800;
                    break;
                }
                case 12: {
                    price = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, price);
                    indeces |= 0x1000;
                    break;
                }
                case 13: {
                    oldPrice = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, oldPrice);
                    indeces |= 0x2000;
                    break;
                }
                case 14: {
                    isActive = elementDecoder.decodeBooleanElement(descriptor, 14);
                    indeces |= 0x4000;
                    break;
                }
                case 15: {
                    navigationAction = (NavigationAction) elementDecoder.decodeNullableSerializableElement(descriptor, 15, (DeserializationStrategy) kgs[15].getValue(), navigationAction);
                    indeces |= 0x8000;
                    break;
                }
                // Any index outside 0..15 is reported through ThrowHelper.throwUnknownField with
                // that index.
                default: {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }
        // Must follow the loop and come before returning; it is not reached when an unknown index
        // is hit.
        elementDecoder.endStructure(descriptor);
        // After the mask, the arguments follow element order 0..15, not the order in which the
        // locals are declared.
        return new AdRowWidget(indeces, widgetDtoType, id, featureId, backgroundColorDtoType, taggingDataDto, image, adOverlayBadges, title, subTitle, titleIcon, attributes, contextNotes, price, oldPrice, isActive, navigationAction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AdRowWidgetSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final AdRowWidget value = (AdRowWidget) o;
        // Dereferences value, so a null argument fails with NullPointerException before anything
        // is written.
        value.getClass();
        final SerialDescriptor descriptor = AdRowWidgetSerializer.descriptor;
        final ElementEncoder elementEncoder = encoder.c(descriptor);
        elementEncoder.encodeSerializableElement(descriptor, 0, (SerializationStrategy) AdRowWidget.lazySerializers[0].getValue(), value.widgetType);
        elementEncoder.encodeStringElement(descriptor, 1, value.id);
        elementEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.featureId);
        // backgroundColor is only written when it differs from its default or defaults are encoded
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || value.backgroundColor != BackgroundColorDtoType.BASIC_SURFACE) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy) AdRowWidget.lazySerializers[3].getValue(), value.backgroundColor);
        }
        elementEncoder.encodeNullableSerializableElement(descriptor, 4, TaggingDataDtoSerializer.INSTANCE, value.taggingData);
        elementEncoder.encodeSerializableElement(descriptor, 5, ImageDtoSerializer.INSTANCE, value.image);
        elementEncoder.encodeSerializableElement(descriptor, 6, (SerializationStrategy) AdRowWidget.lazySerializers[6].getValue(), value.adOverlayBadges);
        elementEncoder.encodeStringElement(descriptor, 7, value.title);
        elementEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.subTitle);
        elementEncoder.encodeNullableSerializableElement(descriptor, 9, ImageDtoSerializer.INSTANCE, value.titleIcon);
        elementEncoder.encodeSerializableElement(descriptor, 10, (SerializationStrategy) AdRowWidget.lazySerializers[10].getValue(), value.attributes);
        elementEncoder.encodeSerializableElement(descriptor, 11, (SerializationStrategy) AdRowWidget.lazySerializers[11].getValue(), value.contextNotes);
        elementEncoder.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.price);
        elementEncoder.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.oldPrice);
        elementEncoder.encodeBooleanElement(descriptor, 14, value.isActive);
        elementEncoder.encodeNullableSerializableElement(descriptor, 15, (SerializationStrategy) AdRowWidget.lazySerializers[15].getValue(), value.onTapAction);
        // Closes the structure; every element write must come before it.
        elementEncoder.endStructure(descriptor);
    }

    static {
        INSTANCE = new AdRowWidgetSerializer();
        // Created with INSTANCE and a count of 16, so the calls below must add exactly 16 names,
        // in index order.
        final PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("AdRowWidget", INSTANCE, 16);
        descriptor1.addElement("widgetType", false);
        descriptor1.addElement("id", false);
        descriptor1.addElement("featureId", false);
        // The true flag marks backgroundColor optional, matching serialize's omission of its
        // default value and letting input omit it.
        descriptor1.addElement("backgroundColor", true);
        descriptor1.addElement("taggingData", false);
        descriptor1.addElement("image", false);
        descriptor1.addElement("adOverlayBadges", false);
        descriptor1.addElement("title", false);
        descriptor1.addElement("subTitle", false);
        descriptor1.addElement("titleIcon", false);
        descriptor1.addElement("attributes", false);
        descriptor1.addElement("contextNotes", false);
        descriptor1.addElement("price", false);
        descriptor1.addElement("oldPrice", false);
        // Adds elements 14 and 15 to complete the 16; neither is optional.
        HashUtils.addElements(descriptor1, "isActive", false, "onTapAction", false);
        // Published last, once every element is in place.
        descriptor = descriptor1;
    }
}
