/*
 * kotlinx.serialization serializer for a seller-profile dealer navigation model with six elements
 * in fixed order: title, a nullable taggingData, three URL strings and an int verticalId. The
 * INSTANCE and its descriptor are created in the static block. serialize writes every element by
 * index. deserialize reads elements in whatever order the decoder yields them and records each one
 * in a bit mask, which it passes to the model constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SellerProfileDealerNavigationModelSerializer implements GeneratedKSerializer {
    /**
     * Shared singleton; the descriptor is built with this same object as its serializer.
     */
    public static final SellerProfileDealerNavigationModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SellerProfileDealerNavigationModelSerializer sellerProfileDealerNavigationModelSerializer = new SellerProfileDealerNavigationModelSerializer();
        INSTANCE = sellerProfileDealerNavigationModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.SellerProfileDealerNavigationModel", sellerProfileDealerNavigationModelSerializer, 6);
        // The false flag marks each element as not optional. The order of these calls fixes the
        // indexes 0 to 5 that serialize and deserialize use.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        pluginGeneratedSerialDescriptor.addElement("furtherAdsUrl", false);
        pluginGeneratedSerialDescriptor.addElement("sellerProfileUrl", false);
        pluginGeneratedSerialDescriptor.addElement("sellerProfileAppaUrl", false);
        pluginGeneratedSerialDescriptor.addElement("verticalId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indexes. Only element 1 is nullable, so only it is
        // wrapped with getNullable.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        String title = null;
        TaggingData2 taggingData = null;
        String furtherAdsUrl = null;
        String sellerProfileUrl = null;
        String sellerProfileAppaUrl = null;
        // Bit i is set when element i is read. For example, input holding only title and
        // verticalId gives 1 | 32 = 33, and the unread values reach the constructor as null or 0.
        int seenMask = 0;
        int verticalId = 0;
        while (decoding) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    title = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The taggingData decoded so far is passed as the previous value, so a
                    // repeated element is decoded with it available.
                    taggingData = (TaggingData2) composite.decodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, taggingData);
                    seenMask |= 2;
                    break;
                case 2:
                    furtherAdsUrl = composite.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    sellerProfileUrl = composite.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    sellerProfileAppaUrl = composite.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    verticalId = composite.decodeIntElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 goes to ThrowHelper.throwUnknownField; null is
                    // returned only if that call returns.
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new SellerProfileDealerNavigationModel(seenMask, title, taggingData, furtherAdsUrl, sellerProfileUrl, sellerProfileAppaUrl, verticalId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SellerProfileDealerNavigationModel sellerProfileDealerNavigationModel = (SellerProfileDealerNavigationModel) obj;
        // getClass makes a null model fail here, before any element is written.
        sellerProfileDealerNavigationModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, sellerProfileDealerNavigationModel.title);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, sellerProfileDealerNavigationModel.taggingData);
        composite.encodeStringElement(serialDescriptor, 2, sellerProfileDealerNavigationModel.furtherAdsUrl);
        composite.encodeStringElement(serialDescriptor, 3, sellerProfileDealerNavigationModel.sellerProfileUrl);
        composite.encodeStringElement(serialDescriptor, 4, sellerProfileDealerNavigationModel.sellerProfileAppaUrl);
        // verticalId goes through encodeIndexed, which takes the index first and the descriptor
        // last, unlike the string element calls.
        composite.encodeIndexed(5, sellerProfileDealerNavigationModel.verticalId, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
