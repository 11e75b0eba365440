/*
 * Converts a bundle-info object to and from a kotlinx.serialization encoder or decoder. The object
 * has two list elements: options at index 0 and bundleDetails at index 1. Both element serializers
 * come from the lazy array on BundleInfoDto and are resolved with getValue when needed, so
 * childSerializers, serialize and deserialize all use the same pair. A single instance and its
 * descriptor are created together at class load.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BundleInfoDtoSerializer implements GeneratedSerializer {
    public static final BundleInfoDtoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        BundleInfoDtoSerializer bundleInfoDtoSerializer = new BundleInfoDtoSerializer();
        INSTANCE = bundleInfoDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.BundleInfoDto", bundleInfoDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("options", false);
        pluginGeneratedSerialDescriptor.addElement("bundleDetails", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) BundleInfoDto.childSerializers[0].getValue(), (KSerializer) BundleInfoDto.childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.c(serialDescriptor);
        // Index 0 of this lazy array decodes options and index 1 decodes bundleDetails, matching
        // the element order in the descriptor.
        kotlin.Lazy[] serializers = BundleInfoDto.childSerializers;
        boolean decoding = true;
        // i is a bitmask of the elements seen, with bit 1 for options and bit 2 for bundleDetails;
        // reading both gives 3, and reading only bundleDetails gives 2 with options left null.
        int i = 0;
        List list = null;
        List list2 = null;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The list decoded so far is passed back in as the previous value for this
                // element, so a repeated options key reaches the decoder together with the earlier
                // result.
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), list);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                list2 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), list2);
                i |= 2;
            } else {
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new BundleInfoDto(i, list, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BundleInfoDto bundleInfoDto = (BundleInfoDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder compositeEncoder = encoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = BundleInfoDto.childSerializers;
        // Elements are written in descriptor order, 0 then 1, each through the same lazy
        // serializer that reading uses.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), bundleInfoDto.getOptions());
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), bundleInfoDto.getBundleDetails());
        compositeEncoder.endStructure(serialDescriptor);
    }
}
