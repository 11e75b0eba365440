/*
 * Converts an ad-insertion confirmation navigation model to and from kotlinx.serialization's
 * element-by-element format. A single shared instance owns one descriptor naming five elements.
 * childSerializers, deserialize and serialize all use the same index order: 0 title, 1
 * taggingData, 2 destinationSkeleton, 3 httpMethod, 4 url. Deserialize accepts fields in any order
 * and records which ones arrived in a bit mask, which it passes to the model constructor.
 * Serialize always writes all five in order.
 */
package unnamed;

import at.syrodor.models_new.common.navigation.HttpMethodModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionConfirmationNavigationActionModelSerializer implements GeneratedKSerializer {
    public static final AdInsertionConfirmationNavigationActionModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // it as an argument.
        AdInsertionConfirmationNavigationActionModelSerializer instance = new AdInsertionConfirmationNavigationActionModelSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.AdInsertionConfirmationNavigationActionModel", instance, 5);
        // Names are given in index order, and each position here must match the index used by
        // deserialize and serialize.
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("taggingData", false);
        pluginGeneratedSerialDescriptor.k("destinationSkeleton", false);
        pluginGeneratedSerialDescriptor.k("httpMethod", false);
        pluginGeneratedSerialDescriptor.k("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = AdInsertionConfirmationNavigationActionModel.serializers;
        // Slot order follows element indices. Slot 1 is wrapped for the nullable tagging data.
        // Slot 3 is read from the model's lazily built serializer array, the same source used at
        // index 3 in deserialize and serialize.
        return new KSerializer[]{nuc.a, hhf.x(TaggingDataModelSerializer.INSTANCE), AdInsertionDestinationSkeletonModelSerializer.INSTANCE, (KSerializer) serializers[3].getValue(), nuc.a};
    }

    @Override
    public AdInsertionConfirmationNavigationActionModel deserialize(Decoder compositeDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = compositeDecoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = AdInsertionConfirmationNavigationActionModel.serializers;
        boolean z = true;
        // Bit n is set when element n is decoded; for example, a payload with only title and url
        // yields 1 | 16 = 17.
        int mask = 0;
        AdInsertionDestinationSkeletonModel destinationSkeleton = null;
        TaggingData taggingData = null;
        HttpMethodModel httpMethod = null;
        String title = null;
        String url = null;
        // Elements may arrive in any order, and the loop ends when the decoder returns -1.
        while (z) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    title = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    taggingData = (TaggingData) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, taggingData);
                    mask |= 2;
                } else if (index == 2) {
                    destinationSkeleton = (AdInsertionDestinationSkeletonModel) elementDecoder.decodeSerializableElement(serialDescriptor, 2, AdInsertionDestinationSkeletonModelSerializer.INSTANCE, destinationSkeleton);
                    mask |= 4;
                } else if (index == 3) {
                    httpMethod = (HttpMethodModel) elementDecoder.decodeSerializableElement(serialDescriptor, 3, (yo3) serializers[3].getValue(), httpMethod);
                    mask |= 8;
                } else {
                    // Any index above 4 is reported through DecodingErrors.unknownIndex, and this
                    // method returns null without ending the structure.
                    if (index != 4) {
                        DecodingErrors.unknownIndex(index);
                        return null;
                    }
                    url = elementDecoder.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                }
            } else {
                z = false;
            }
        }
        // Fields never seen stay null here, and the mask records which ones were actually present.
        elementDecoder.endStructure(serialDescriptor);
        return new AdInsertionConfirmationNavigationActionModel(mask, title, taggingData, destinationSkeleton, httpMethod, url);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AdInsertionConfirmationNavigationActionModel model = (AdInsertionConfirmationNavigationActionModel) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = AdInsertionConfirmationNavigationActionModel.serializers;
        elementEncoder.encodeStringElement(serialDescriptor, 0, model.title);
        // Tagging data is the only element written through the nullable path, so a null value is
        // allowed only here.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, model.taggingData);
        elementEncoder.encodeSerializableElement(serialDescriptor, 2, AdInsertionDestinationSkeletonModelSerializer.INSTANCE, model.destinationSkeleton);
        elementEncoder.encodeSerializableElement(serialDescriptor, 3, (s3c) serializers[3].getValue(), model.httpMethod);
        elementEncoder.encodeStringElement(serialDescriptor, 4, model.url);
        elementEncoder.endStructure(serialDescriptor);
    }
}
