/*
 * Encodes and decodes BundleSingleSelectVisibilityDto as a four-element structure: text, barCount,
 * filledBarCount and filledBarColor at indices 0 to 3. The static block builds one shared
 * descriptor and exposes the single instance as INSTANCE. Both directions open and close a
 * structure on that descriptor. The color element uses a lazily resolved serializer from slot 3 of
 * the DTO's $childSerializers array, while the other three use the built-in string and int
 * serializers.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BundleSingleSelectVisibilityDtoSerializer implements GeneratedKSerializer {
    public static final BundleSingleSelectVisibilityDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.g[] lazies = BundleSingleSelectVisibilityDto.$childSerializers;
        // The order of this array must match the element indices registered in the static block:
        // string, int, int, then the color serializer.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                (KSerializer) lazies[3].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BundleSingleSelectVisibilityDtoSerializer.descriptor;
        ElementDecoder compositeDecoder = decoder.beginStructure(descriptor);
        kotlin.g[] lazies = BundleSingleSelectVisibilityDto.$childSerializers;
        String text = null;
        ColorDtoType colorDtoType = null;
        boolean running = true;
        // seenMask records which elements arrived, one bit per index: 1 text, 2 barCount, 4
        // filledBarCount, 8 filledBarColor. For example, a payload with only text and
        // filledBarColor gives 1 | 8 = 9, and the DTO constructor receives that mask.
        int seenMask = 0;
        int barCount = 0;
        int filledBarCount = 0;
        while (running) {
            // Elements may arrive in any order, and -1 ends the loop. An index outside 0 to 3 goes
            // to ThrowHelper.throwUnknownField.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            ThrowHelper.throwUnknownField(index);
                            return null;
                        }
                        // The color decoded so far is passed as the previous value, which is null
                        // the first time index 3 is seen.
                        colorDtoType = (ColorDtoType) compositeDecoder.decodeSerializableElement(descriptor, 3, (DecodingStrategy) lazies[3].getValue(), colorDtoType);
                        seenMask |= 8;
                    } else {
                        filledBarCount = compositeDecoder.decodeIntElement(descriptor, 2);
                        seenMask |= 4;
                    }
                } else {
                    barCount = compositeDecoder.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                }
            } else {
                text = compositeDecoder.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            }
        }
        // This is reached only when the index loop ends with -1; the unknown-field branch leaves
        // the method before it.
        compositeDecoder.endStructure(descriptor);
        return new BundleSingleSelectVisibilityDto(seenMask, text, barCount, filledBarCount, colorDtoType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BundleSingleSelectVisibilityDto value = (BundleSingleSelectVisibilityDto) obj;
        // getClass() acts as a null check, so a null value fails with a NullPointerException
        // before any structure is opened.
        value.getClass();
        SerialDescriptor descriptor = BundleSingleSelectVisibilityDtoSerializer.descriptor;
        ElementEncoder compositeEncoder = encoder.beginStructure(descriptor);
        kotlin.g[] lazies = BundleSingleSelectVisibilityDto.$childSerializers;
        // All four elements are written unconditionally and in index order, matching the indices
        // deserialize expects.
        compositeEncoder.encodeStringElement(descriptor, 0, value.text);
        compositeEncoder.encodeIndexed(1, value.barCount, descriptor);
        compositeEncoder.encodeIndexed(2, value.filledBarCount, descriptor);
        compositeEncoder.encodeSerializableElement(descriptor, 3, (EncodingStrategy) lazies[3].getValue(), value.filledBarColor);
        compositeEncoder.endStructure(descriptor);
    }

    static {
        BundleSingleSelectVisibilityDtoSerializer serializer = new BundleSingleSelectVisibilityDtoSerializer();
        INSTANCE = serializer;
        // The element count 4 must equal the number of addElement calls below. Each element is
        // registered with false, so none is optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.FormInputComponentDto.BundleSingleSelectFormComponentDto.BundleSingleSelectItemDto.BundleSingleSelectVisibilityDto", serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("barCount", false);
        pluginGeneratedSerialDescriptor.addElement("filledBarCount", false);
        pluginGeneratedSerialDescriptor.addElement("filledBarColor", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
