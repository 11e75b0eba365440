/*
 * Reads and writes a HiddenFeaturesDto as a structure of two string elements, featureId at index 0
 * and hiddenAt at index 1. The static descriptor is shared by deserialize, serialize and
 * getDescriptor, so the element indexes in all three must follow its order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HiddenFeaturesDtoSerializer implements GeneratedKSerializer {
    public static final HiddenFeaturesDtoSerializer INSTANCE = new HiddenFeaturesDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are added as not optional, and the count 2 must equal the number of
        // addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.feed.HiddenFeaturesDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("featureId", false);
        pluginGeneratedSerialDescriptor.addElement("hiddenAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = HiddenFeaturesDtoSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor2);
        boolean decoding = true;
        // This bitmask records decoded elements, with 1 for featureId and 2 for hiddenAt. A
        // complete object gives 3 and one with only hiddenAt gives 2, and the DTO constructor
        // receives the mask with the values.
        int seenElements = 0;
        String featureId = null;
        String hiddenAt = null;
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(descriptor2);
            // -1 means the decoder has no more elements; the loop accepts the indexes in any
            // order.
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    if (index == 1) {
                        hiddenAt = elementDecoder.decodeStringElement(descriptor2, 1);
                        seenElements |= 2;
                    } else {
                        // Any index other than 0 or 1 is rejected through SerializerErrors.
                        SerializerErrors.throwUnknownField(index);
                        return null;
                    }
                } else {
                    featureId = elementDecoder.decodeStringElement(descriptor2, 0);
                    seenElements |= 1;
                }
            }
        }
        elementDecoder.endStructure(descriptor2);
        return new HiddenFeaturesDto(seenElements, featureId, hiddenAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HiddenFeaturesDto hiddenFeaturesDto = (HiddenFeaturesDto) obj;
        SerialDescriptor descriptor2 = HiddenFeaturesDtoSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor2);
        // Both fields are always written, in index order.
        elementEncoder.encodeStringElement(descriptor2, 0, hiddenFeaturesDto.featureId);
        elementEncoder.encodeStringElement(descriptor2, 1, hiddenFeaturesDto.hiddenAt);
        elementEncoder.endStructure(descriptor2);
    }
}
