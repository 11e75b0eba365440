/*
 * kotlinx.serialization serializer for a pricing bucket of three doubles (min, max, price) and two
 * strings (bucketText, priceText). The static descriptor names the five elements in index order
 * and marks each one required. childSerializers, deserialize and serialize all use that same
 * order. Decoding accepts fields in whatever order the decoder reports them and records each one
 * as a bit in seen, which the DTO constructor receives with the values. Encoding always writes all
 * five.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BundlePricingBucketDtoSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it already exists when the descriptor is built with it
     * as owner.
     */
    public static final BundlePricingBucketDtoSerializer INSTANCE = new BundlePricingBucketDtoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count 5 and the order of the addElement calls fix the indices 0 to 4 used
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.BundlePricingBucketDto", INSTANCE, 5);
        // The false argument marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("min", false);
        pluginGeneratedSerialDescriptor.addElement("max", false);
        pluginGeneratedSerialDescriptor.addElement("price", false);
        pluginGeneratedSerialDescriptor.addElement("bucketText", false);
        pluginGeneratedSerialDescriptor.addElement("priceText", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean reading = true;
        // Presence mask: bit 0 min, 1 max, 2 price, 3 bucketText, 4 priceText; reading all five
        // gives 31.
        int seen = 0;
        double min = 0.0d;
        double max = 0.0d;
        double price = 0.0d;
        String bucketText = null;
        String priceText = null;
        while (reading) {
            int w = compositeDecoder.decodeElementIndex(desc);
            switch (w) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A repeated index overwrites the earlier value and sets the same bit again.
                    min = compositeDecoder.decodeDoubleElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    max = compositeDecoder.decodeDoubleElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    price = compositeDecoder.decodeDoubleElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    bucketText = compositeDecoder.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    priceText = compositeDecoder.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                default:
                    // Indices outside 0 to 4 go to ThrowHelper.throwUnknownField, and no DTO is
                    // built for them.
                    ThrowHelper.throwUnknownField(w);
                    return null;
            }
        }
        compositeDecoder.endStructure(desc);
        // Fields that never arrived stay at 0.0 or null, and seen tells the constructor which ones
        // were read.
        return new BundlePricingBucketDto(seen, min, max, price, bucketText, priceText);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BundlePricingBucketDto bundlePricingBucketDto = (BundlePricingBucketDto) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Writes each field under the index the descriptor gives it.
        compositeEncoder.encodeDoubleElement(desc, 0, bundlePricingBucketDto.min);
        compositeEncoder.encodeDoubleElement(desc, 1, bundlePricingBucketDto.max);
        compositeEncoder.encodeDoubleElement(desc, 2, bundlePricingBucketDto.price);
        compositeEncoder.encodeStringElement(desc, 3, bundlePricingBucketDto.bucketText);
        compositeEncoder.encodeStringElement(desc, 4, bundlePricingBucketDto.priceText);
        compositeEncoder.endStructure(desc);
    }
}
