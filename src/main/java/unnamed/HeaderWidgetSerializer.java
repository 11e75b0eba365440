/*
 * Encodes and decodes HeaderWidget objects as an eleven-element structure whose element order is
 * fixed once in the static descriptor. childSerializers, deserialize and serialize all index
 * elements 0 to 10 in that same order, taking the serializers for slots 0, 4, 7, 9 and 10 from
 * HeaderWidget.lazySerializers. Decoding reads elements in whatever order the input gives and
 * records each one in a bit mask handed to HeaderWidget. Encoding writes them in index order and
 * may skip variant and backgroundColor when they hold their default values.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.dto.common.widget.HeaderVariantDtoType;
import at.syrodor.dto.common.widget.WidgetDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HeaderWidgetSerializer implements GeneratedKSerializer {

    /**
     * Assigned first, since the descriptor built next is given this instance and would otherwise
     * receive null.
     */
    public static final HeaderWidgetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new HeaderWidgetSerializer();
        // The 11 here must match the addElement calls below; each call's position becomes that
        // element's index.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("HeaderWidget", HeaderWidgetSerializer.INSTANCE, 11);
        serialDescriptor.addElement("widgetType", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("featureId", false);
        serialDescriptor.addElement("title", false);
        // The true flag marks variant as optional, matching serialize, which may omit it when it
        // is BIG.
        serialDescriptor.addElement("variant", true);
        serialDescriptor.addElement("subTitle", false);
        serialDescriptor.addElement("icon", false);
        serialDescriptor.addElement("backgroundColor", true);
        serialDescriptor.addElement("counterBadge", false);
        // Adds the last two elements, onTapAction at index 9 and dismissAction at index 10,
        // neither optional.
        HashUtils.addElements(serialDescriptor, "onTapAction", false, "dismissAction", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = HeaderWidget.lazySerializers;
        // Array position is the element index; only slots 0, 1, 3 and 4 are used without a
        // nullable wrapper, matching the four elements that serialize writes without the nullable
        // encode call.
        return new KSerializer[]{(KSerializer)serializers[0].getValue(), nuc.a, BuiltinSerializersKt.getNullable(nuc.a),
                nuc.a, (KSerializer)serializers[4].getValue(), BuiltinSerializersKt.getNullable(nuc.a), BuiltinSerializersKt
                .getNullable(ImageDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(((KSerializer)serializers[7].getValue())),
                BuiltinSerializersKt.getNullable(BadgeDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(((KSerializer)serializers[9].getValue())),
                BuiltinSerializersKt.getNullable(((KSerializer)serializers[10].getValue()))};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HeaderWidgetSerializer.descriptor;
        // Every read goes through this element decoder, which is closed by endStructure once the
        // loop ends.
        ElementDecoder elementDecoder = decoder.c(descriptor);
        kotlin.Lazy[] serializers = HeaderWidget.lazySerializers;
        DismissAction dismissAction = null;
        NavigationAction onTapAction = null;
        BadgeDto counterBadge = null;
        boolean reading = true;
        BackgroundColorDtoType backgroundColor = null;
        // bit n is set once element n has been read
        int presentMask = 0;
        WidgetDtoType widgetType = null;
        String id = null;
        String featureId = null;
        String title = null;
        HeaderVariantDtoType variant = null;
        String subTitle = null;
        ImageDto icon = null;
        while(reading) {
            // -1 ends the loop; 0 to 10 select the element with that descriptor index.
            int index = elementDecoder.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // Each decode call also receives the value held so far for that element.
                    widgetType = (WidgetDtoType)elementDecoder.decodeSerializableElement(descriptor, 0, (yo3)serializers[0].getValue(), widgetType);
                    presentMask |= 1;
                    break;
                }
                case 1: {
                    id = elementDecoder.decodeStringElement(descriptor, 1);
                    presentMask |= 2;
                    break;
                }
                case 2: {
                    // A featureId decoded as null still sets bit value 4, so the mask, not the
                    // field value, tells present from absent.
                    featureId = (String)elementDecoder.decodeNullableSerializableElement(descriptor, 2, nuc.a, featureId);
                    presentMask |= 4;
                    break;
                }
                case 3: {
                    title = elementDecoder.decodeStringElement(descriptor, 3);
                    presentMask |= 8;
                    break;
                }
                case 4: {
                    variant = (HeaderVariantDtoType)elementDecoder.decodeSerializableElement(descriptor, 4, (yo3)serializers[4].getValue(), variant);
                    presentMask |= 16;
                    break;
                }
                case 5: {
                    subTitle = (String)elementDecoder.decodeNullableSerializableElement(descriptor, 5, nuc.a, subTitle);
                    presentMask |= 32;
                    break;
                }
                case 6: {
                    icon = (ImageDto)elementDecoder.decodeNullableSerializableElement(descriptor, 6, ImageDtoSerializer.INSTANCE, icon);
                    presentMask |= 64;
                    break;
                }
                case 7: {
                    backgroundColor = (BackgroundColorDtoType)elementDecoder.decodeNullableSerializableElement(descriptor, 7,
                            (yo3)serializers[7].getValue(), backgroundColor);
                    presentMask |= 0x80;
                    break;
                }
                case 8: {
                    counterBadge = (BadgeDto)elementDecoder.decodeNullableSerializableElement(descriptor, 8, BadgeDtoSerializer.INSTANCE, counterBadge);
                    presentMask |= 0x100;
                    break;
                }
                case 9: {
                    onTapAction = (NavigationAction)elementDecoder.decodeNullableSerializableElement(descriptor, 9,
                            (yo3)serializers[9].getValue(), onTapAction);
                    presentMask |= 0x200;
                    break;
                }
                case 10: {
                    dismissAction = (DismissAction)elementDecoder.decodeNullableSerializableElement(descriptor, 10,
                            (yo3)serializers[10].getValue(), dismissAction);
                    presentMask |= 0x400;
                    break;
                }
                default: {
                    // Any index other than -1 through 10 is passed to
                    // ThrowHelper.throwUnknownField and no widget is built.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }

        // endStructure runs after the decoder has returned -1 and before the widget is built.
        elementDecoder.endStructure(descriptor);
        // Worked example: input holding only widgetType, id and title leaves presentMask at 1 | 2
        // | 8 = 11 and every other field null.
        return new HeaderWidget(presentMask, widgetType, id, featureId, title, variant, subTitle, icon, backgroundColor, counterBadge,
                onTapAction, dismissAction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return HeaderWidgetSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HeaderWidget widget = (HeaderWidget)value;
        SerialDescriptor descriptor = HeaderWidgetSerializer.descriptor;
        // Elements are written strictly in index order 0 to 10 between this call and endStructure.
        ElementEncoder elementEncoder = encoder.c(descriptor);
        kotlin.Lazy[] serializers = HeaderWidget.lazySerializers;
        s3c widgetTypeSerializer = (s3c)serializers[0].getValue();
        WidgetDtoType widgetType = widget.widgetType;
        BackgroundColorDtoType backgroundColor = widget.backgroundColor;
        HeaderVariantDtoType variant = widget.variant;
        elementEncoder.encodeSerializableElement(descriptor, 0, widgetTypeSerializer, widgetType);
        // id and title go through the plain string calls, so they are always written.
        elementEncoder.encodeStringElement(descriptor, 1, widget.id);
        nuc stringSerializer = nuc.a;
        // A null featureId is written through the nullable call rather than skipped.
        elementEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, widget.featureId);
        elementEncoder.encodeStringElement(descriptor, 3, widget.title);
        // default values are only written when the format asks for them
        if(elementEncoder.shouldEncodeElementDefault(descriptor) || variant != HeaderVariantDtoType.BIG) {
            elementEncoder.encodeSerializableElement(descriptor, 4, (s3c)serializers[4].getValue(), variant);
        }

        elementEncoder.encodeNullableSerializableElement(descriptor, 5, stringSerializer, widget.subTitle);
        elementEncoder.encodeNullableSerializableElement(descriptor, 6, ImageDtoSerializer.INSTANCE, widget.icon);
        // backgroundColor is omitted only when it is exactly BASIC_SURFACE and defaults are not
        // requested; a null value is still written.
        if(elementEncoder.shouldEncodeElementDefault(descriptor) || backgroundColor != BackgroundColorDtoType.BASIC_SURFACE) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 7, (s3c)serializers[7].getValue(), backgroundColor);
        }

        elementEncoder.encodeNullableSerializableElement(descriptor, 8, BadgeDtoSerializer.INSTANCE, widget.counterBadge);
        elementEncoder.encodeNullableSerializableElement(descriptor, 9, (s3c)serializers[9].getValue(), widget.onTapAction);
        elementEncoder.encodeNullableSerializableElement(descriptor, 10, (s3c)serializers[10].getValue(), widget.dismissAction);
        elementEncoder.endStructure(descriptor);
    }
}
