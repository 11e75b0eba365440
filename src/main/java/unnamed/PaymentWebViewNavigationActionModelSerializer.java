/*
 * kotlinx.serialization serializer for PaymentWebViewNavigationActionModel, with four fields in a
 * fixed index order: title, taggingData, successAction and url. The descriptor built at class load
 * defines those indices, and childSerializers, deserialize and serialize all rely on the same
 * order. The serializer for successAction comes from slot 2 of the model's lazy childSerializers
 * array. taggingData and successAction may be null, while title and url are plain strings.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PaymentWebViewNavigationActionModelSerializer implements GeneratedKSerializer {
    public static final PaymentWebViewNavigationActionModelSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        PaymentWebViewNavigationActionModelSerializer paymentWebViewNavigationActionModelSerializer = new PaymentWebViewNavigationActionModelSerializer();
        instance = paymentWebViewNavigationActionModelSerializer;
        // The element count 4 must match the addElement calls below; the false argument marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.PaymentWebViewNavigationActionModel", paymentWebViewNavigationActionModelSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        pluginGeneratedSerialDescriptor.addElement("successAction", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = PaymentWebViewNavigationActionModel.childSerializers;
        // Array positions match descriptor indices 0 to 3; the nullable wrappers let taggingData
        // and successAction be encoded as null.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue()), StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // decoder.c opens the structure for this descriptor; it is closed by endStructure after
        // the loop.
        StructureDecoder structureDecoder = decoder.c(serialDescriptor);
        Lazy[] lazyArr = PaymentWebViewNavigationActionModel.childSerializers;
        boolean z9 = true;
        String str = null;
        TaggingData2 taggingData2 = null;
        Titled1 titled = null;
        String str2 = null;
        // i records which indices were read, one bit per index: title sets 1, taggingData 2,
        // successAction 4 and url 8, so input with all four fields gives 15.
        int i = 0;
        while (z9) {
            int iDecodeElementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means no elements are left; fields may arrive in any order.
            if (iDecodeElementIndex == -1) {
                z9 = false;
            } else if (iDecodeElementIndex == 0) {
                str = structureDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                // The value decoded so far is passed back in as the previous value for this
                // element.
                taggingData2 = (TaggingData2) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, taggingData2);
                i |= 2;
            } else if (iDecodeElementIndex == 2) {
                titled = (Titled1) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), titled);
                i |= 4;
            } else {
                // Indices outside 0 to 3 are reported through ErrorUtils.unknownElementIndex, and
                // null is returned.
                if (iDecodeElementIndex != 3) {
                    ErrorUtils.unknownElementIndex(iDecodeElementIndex);
                    return null;
                }
                str2 = structureDecoder.decodeStringElement(serialDescriptor, 3);
                i |= 8;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // The bit mask goes to the model constructor together with the values; fields absent from
        // the input are still null here.
        return new PaymentWebViewNavigationActionModel(i, str, taggingData2, titled, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PaymentWebViewNavigationActionModel paymentWebViewNavigationActionModel = (PaymentWebViewNavigationActionModel) obj;
        // getClass only throws a NullPointerException for a null value before any encoding starts.
        paymentWebViewNavigationActionModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.c(serialDescriptor);
        Lazy[] lazyArr = PaymentWebViewNavigationActionModel.childSerializers;
        // Elements are written in index order 0 to 3, between opening the structure and
        // endStructure.
        structureEncoder.encodeStringElement(serialDescriptor, 0, paymentWebViewNavigationActionModel.title);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, paymentWebViewNavigationActionModel.taggingData);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (EncodingStrategy) lazyArr[2].getValue(), paymentWebViewNavigationActionModel.successAction);
        structureEncoder.encodeStringElement(serialDescriptor, 3, paymentWebViewNavigationActionModel.url);
        structureEncoder.endStructure(serialDescriptor);
    }
}
