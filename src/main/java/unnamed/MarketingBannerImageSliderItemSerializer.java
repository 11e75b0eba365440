/*
 * A kotlinx.serialization serializer for a five-field slider item. The static block builds one
 * shared descriptor. serialize writes the fields in index order. deserialize reads them in
 * whatever order the decoder yields them, records in a bitmask which ones arrived, and hands
 * everything to the item's constructor. childSerializers, deserialize and serialize must all use
 * the same index-to-serializer mapping as the descriptor's element order, with indices 0 and 3
 * taken lazily from MarketingBannerImageSliderItem.lazySerializers.
 */
package unnamed;

import at.syrodor.dto.common.widget.SliderItemDtoType;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarketingBannerImageSliderItemSerializer implements GeneratedKSerializer {
    public static final MarketingBannerImageSliderItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new MarketingBannerImageSliderItemSerializer();
        // The element count of 5 must match the addElement calls below, whose order fixes the
        // indices 0 to 4 used throughout this class.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("MarketingBannerImageSliderItem", (GeneratedKSerializer)MarketingBannerImageSliderItemSerializer.INSTANCE, 5);
        // The false flag marks every element as not optional, including onTapAction and
        // taggingData, whose values are nullable.
        pluginGeneratedSerialDescriptor.addElement("itemType", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("onTapAction", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        // The annotation is attached to the whole descriptor, which is stored in the static field
        // only after it is fully configured.
        pluginGeneratedSerialDescriptor.l(new DescriptorAnnotation(15));
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] lazySerializers = MarketingBannerImageSliderItem.lazySerializers;
        // Position in this array is the element index; the nullable wrappers let elements 3 and 4
        // be null, while elements 0 to 2 are non-null.
        return new KSerializer[] { (KSerializer)lazySerializers[0].getValue(), StringElementSerializer.INSTANCE, (KSerializer)MarketingImageDtoSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[3].getValue()), BuiltinSerializersKt.getNullable((KSerializer)TaggingDataDtoSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = MarketingBannerImageSliderItemSerializer.descriptor;
        final ElementDecoder beginStructure = decoder.c(descriptor);
        final Lazy[] lazySerializers = MarketingBannerImageSliderItem.lazySerializers;
        boolean reading = true;
        // Bit i is set when element i is read; for example, reading only itemType, id and image
        // gives 0x1 | 0x2 | 0x4 = 0x7, and the constructor receives this mask along with the
        // values.
        int seenMask = 0;
        SliderItemDtoType itemType = null;
        String id = null;
        MarketingImageDto image = null;
        NavigationAction onTapAction = null;
        TaggingDataDto taggingData = null;
        while (reading) {
            // A return of -1 ends the loop. Elements may arrive in any order, and a repeated index
            // overwrites the earlier value, which is passed back as the previous value where the
            // decode call accepts one.
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    ThrowHelper.throwUnknownField(decodeElementIndex);
                                    return null;
                                }
                                else {
                                    taggingData = (TaggingDataDto) beginStructure.decodeNullableSerializableElement(descriptor, 4, TaggingDataDtoSerializer.INSTANCE, taggingData);
                                    seenMask |= 0x10;
                                }
                            }
                            else {
                                onTapAction = (NavigationAction) beginStructure.decodeNullableSerializableElement(descriptor, 3, (ValueDeserializer)lazySerializers[3].getValue(), onTapAction);
                                seenMask |= 0x8;
                            }
                        }
                        else {
                            image = (MarketingImageDto) beginStructure.decodeSerializableElement(descriptor, 2, MarketingImageDtoSerializer.INSTANCE, image);
                            seenMask |= 0x4;
                        }
                    }
                    else {
                        id = beginStructure.decodeStringElement(descriptor, 1);
                        seenMask |= 0x2;
                    }
                }
                else {
                    itemType = (SliderItemDtoType) beginStructure.decodeSerializableElement(descriptor, 0, (ValueDeserializer)lazySerializers[0].getValue(), itemType);
                    seenMask |= 0x1;
                }
            }
            else {
                reading = false;
            }
        }
        // This is reached only after the decoder signals -1; absent fields show up only as clear
        // bits in seenMask, and their variables stay null when passed to the constructor.
        beginStructure.endStructure(descriptor);
        return new MarketingBannerImageSliderItem(seenMask, itemType, id, image, onTapAction, taggingData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MarketingBannerImageSliderItemSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // The cast fails for any other type, and the following getClass call throws on null before
        // anything is written.
        final MarketingBannerImageSliderItem marketingBannerImageSliderItem = (MarketingBannerImageSliderItem)o;
        marketingBannerImageSliderItem.getClass();
        final SerialDescriptor descriptor = MarketingBannerImageSliderItemSerializer.descriptor;
        final ElementEncoder beginStructure = encoder.c(descriptor);
        final Lazy[] lazySerializers = MarketingBannerImageSliderItem.lazySerializers;
        // All five elements are written unconditionally in index order, including null values for
        // elements 3 and 4, using the same serializers as deserialize.
        beginStructure.encodeSerializableElement(descriptor, 0, (ValueSerializer)lazySerializers[0].getValue(), marketingBannerImageSliderItem.itemType);
        beginStructure.encodeStringElement(descriptor, 1, marketingBannerImageSliderItem.id);
        beginStructure.encodeSerializableElement(descriptor, 2, MarketingImageDtoSerializer.INSTANCE, marketingBannerImageSliderItem.image);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, (ValueSerializer)lazySerializers[3].getValue(), marketingBannerImageSliderItem.onTapAction);
        beginStructure.encodeNullableSerializableElement(descriptor, 4, TaggingDataDtoSerializer.INSTANCE, marketingBannerImageSliderItem.taggingData);
        beginStructure.endStructure(descriptor);
    }
}
