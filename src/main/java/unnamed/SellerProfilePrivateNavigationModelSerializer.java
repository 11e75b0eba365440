/*
 * Converts the seller profile navigation model to and from kotlinx.serialization's structured
 * format. A static descriptor lists six elements, all required. deserialize reads them by index in
 * any order and records each one seen as a bit of a mask passed to the model constructor.
 * serialize writes all six in index order, with no skipped defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SellerProfilePrivateNavigationModelSerializer implements GeneratedKSerializer {

    public static final SellerProfilePrivateNavigationModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SellerProfilePrivateNavigationModelSerializer serializer = new SellerProfilePrivateNavigationModelSerializer();
        INSTANCE = serializer;
        // Every element is added with isOptional false, so each of the six is required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.SellerProfilePrivateNavigationModel", serializer, 6);
        desc.addElement("title", false);
        desc.addElement("taggingData", false);
        desc.addElement("furtherAdsUrl", false);
        desc.addElement("sellerProfileUrl", false);
        desc.addElement("sellerProfileAppaUrl", false);
        desc.addElement("verticalId", false);
        descriptor = desc;
    }

    /**
     * The order must match the element indices: a string, nullable tagging data, three strings,
     * and an int.
     */
    public final KSerializer[] childSerializers() {
        KSerializer taggingDataSerializer = BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE);
        StringSerializer stringSer = StringSerializer.INSTANCE;
        IntSerializer intSer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSer, taggingDataSerializer, stringSer, stringSer, stringSer, intSer};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ElementDecoder dec = decoder.beginStructure(desc);
        boolean loop = true;
        // Bit mask of elements read: element n sets bit 1<<n. When all six are present, the mask
        // is 1+2+4+8+16+32 = 63.
        int idx = 0;
        String title = null;
        TaggingData2 taggingData = null;
        String furtherAdsUrl = null;
        String sellerProfileUrl = null;
        String sellerProfileAppaUrl = null;
        // Stays 0 until element 5 is read, and the mask tells the two cases apart.
        int verticalId = 0;

        while (loop) {
            int i = dec.decodeElementIndex(desc);
            switch (i) {
                // -1 is the decoder's end-of-structure signal.
                case -1:
                    loop = false;
                    break;
                case 0:
                    title = dec.decodeStringElement(desc, 0);
                    idx |= 1;
                    break;
                case 1:
                    // Only taggingData may be null. The current value is passed as the previous
                    // one, so a repeated key keeps the later value.
                    taggingData = (TaggingData2) dec.decodeNullableSerializableElement(desc, 1, TaggingDataModelSerializer.INSTANCE, taggingData);
                    idx |= 2;
                    break;
                case 2:
                    furtherAdsUrl = dec.decodeStringElement(desc, 2);
                    idx |= 4;
                    break;
                case 3:
                    sellerProfileUrl = dec.decodeStringElement(desc, 3);
                    idx |= 8;
                    break;
                case 4:
                    sellerProfileAppaUrl = dec.decodeStringElement(desc, 4);
                    idx |= 16;
                    break;
                case 5:
                    verticalId = dec.decodeIntElement(desc, 5);
                    idx |= 32;
                    break;
                default:
                    ThrowHelper.throwUnknownField(i);
                    return null;
            }
        }
        // endStructure is called once the loop ends, before the model is constructed.
        dec.endStructure(desc);
        // The mask goes along with the values, so the constructor knows which fields came from the
        // input.
        return new SellerProfilePrivateNavigationModel(idx, title, taggingData, furtherAdsUrl, sellerProfileUrl, sellerProfileAppaUrl, verticalId);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        SellerProfilePrivateNavigationModel val = (SellerProfilePrivateNavigationModel) obj;
        SerialDescriptor desc = descriptor;
        ElementEncoder enc = encoder.beginStructure(desc);
        enc.encodeStringElement(desc, 0, val.title);
        // Tagging data goes through the nullable path, and the other fields are written directly.
        enc.encodeNullableSerializableElement(desc, 1, TaggingDataModelSerializer.INSTANCE, val.taggingData);
        enc.encodeStringElement(desc, 2, val.furtherAdsUrl);
        enc.encodeStringElement(desc, 3, val.sellerProfileUrl);
        enc.encodeStringElement(desc, 4, val.sellerProfileAppaUrl);
        // Writes verticalId as element 5. This call takes its arguments in index, value,
        // descriptor order, unlike the calls above.
        enc.encodeIndexed(5, val.verticalId, desc);
        enc.endStructure(desc);
    }
}
