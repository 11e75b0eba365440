/*
 * Converts AdaptiveImageSliderItemDto to and from a kotlinx.serialization structure with five
 * named elements: itemType, id, image, onTapAction and a nullable taggingData. One descriptor,
 * built once in the static block, is shared by childSerializers, deserialize, serialize and
 * getDescriptor. Element indices 0 to 4 in every method must therefore match the order in which
 * the names are added there. Elements 0 and 3 use serializers held lazily by the DTO class, while
 * the others use fixed serializer singletons.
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

public final class AdaptiveImageSliderItemSerializer implements GeneratedKSerializer {
    public static final AdaptiveImageSliderItemSerializer INSTANCE = new AdaptiveImageSliderItemSerializer();
    /**
     * Assigned in the static block after INSTANCE already exists, because the descriptor
     * constructor receives INSTANCE itself.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count, which must stay equal to the number of names
        // added below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("AdaptiveImageSliderItem", INSTANCE, 5);
        // Names are added in index order, and their position here defines the indices used by the
        // decode and encode calls.
        pluginGeneratedSerialDescriptor.k("itemType", false);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("image", false);
        pluginGeneratedSerialDescriptor.k("onTapAction", false);
        pluginGeneratedSerialDescriptor.k("taggingData", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(15));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = AdaptiveImageSliderItemDto.childSerializers;
        // Returns one serializer per element in index order; only taggingData is wrapped as
        // nullable, matching the nullable decode and encode calls for index 4.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), StringSerializer.INSTANCE, ImageDtoSerializer.INSTANCE, (KSerializer) serializers[3].getValue(), BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = AdaptiveImageSliderItemDto.childSerializers;
        // Bit mask of the elements seen, from bit 0 for itemType up to bit 4 (value 16) for
        // taggingData; a payload carrying only id and image gives 2|4 = 6, and the DTO constructor
        // receives this mask together with the decoded values.
        int i = 0;
        SliderItemDtoType sliderItemDtoType = null;
        String str = null;
        ImageDto imageDto = null;
        NavigationAction navigationAction = null;
        TaggingDataDto taggingDataDto = null;
        boolean z = true;
        while (z) {
            // Elements are taken in whatever order the decoder reports them; -1 means no more
            // elements and ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The earlier value is passed back in, so a repeated element is decoded with
                    // the previous result available to the deserializer.
                    sliderItemDtoType = (SliderItemDtoType) beginStructure.decodeSerializableElement(serialDescriptor, 0, (ValueDeserializer) serializers[0].getValue(), sliderItemDtoType);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    imageDto = (ImageDto) beginStructure.decodeSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, imageDto);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    navigationAction = (NavigationAction) beginStructure.decodeSerializableElement(serialDescriptor, 3, (ValueDeserializer) serializers[3].getValue(), navigationAction);
                    i |= 8;
                } else if (decodeElementIndex == 4) {
                    taggingDataDto = (TaggingDataDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, TaggingDataDtoSerializer.INSTANCE, taggingDataDto);
                    i |= 16;
                } else {
                    // An index outside 0 to 4 is reported here, and the null return is reached
                    // only if that call returns normally.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
                }
            } else {
                z = false;
            }
        }
        // Reached only when the loop ends on -1, not on the unknown-index path.
        beginStructure.endStructure(serialDescriptor);
        return new AdaptiveImageSliderItemDto(i, sliderItemDtoType, str, imageDto, navigationAction, taggingDataDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdaptiveImageSliderItemDto adaptiveImageSliderItemDto = (AdaptiveImageSliderItemDto) obj;
        // Fails with NullPointerException at once on a null DTO, before anything is encoded.
        adaptiveImageSliderItemDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = AdaptiveImageSliderItemDto.childSerializers;
        // All five elements are written unconditionally in index order, and a null taggingData
        // goes through the nullable encode call.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (ValueSerializer) serializers[0].getValue(), adaptiveImageSliderItemDto.itemType);
        beginStructure.encodeStringElement(serialDescriptor, 1, adaptiveImageSliderItemDto.id);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, adaptiveImageSliderItemDto.image);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, (ValueSerializer) serializers[3].getValue(), adaptiveImageSliderItemDto.onTapAction);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, TaggingDataDtoSerializer.INSTANCE, adaptiveImageSliderItemDto.taggingData);
        beginStructure.endStructure(serialDescriptor);
    }
}
