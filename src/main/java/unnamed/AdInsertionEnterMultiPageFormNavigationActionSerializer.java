/*
 * Converts AdInsertionEnterMultiPageFormNavigationActionModel to and from kotlinx.serialization
 * encoders and decoders, with five elements in fixed order: title, taggingData,
 * destinationSkeleton, httpMethod, url. The static block builds the singleton INSTANCE and the one
 * descriptor both directions use. serialize writes every element by index. deserialize reads
 * elements in whatever order the decoder gives, records which arrived, and hands that record to
 * the model's constructor. In all three methods, slot 3's serializer comes from the model's shared
 * childSerializers array.
 */
package unnamed;

import at.syrodor.models_new.common.navigation.HttpMethodModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionEnterMultiPageFormNavigationActionSerializer implements GeneratedKSerializer {

    /**
     * Single shared serializer; the descriptor is built with this same object.
     */
    public static final AdInsertionEnterMultiPageFormNavigationActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionEnterMultiPageFormNavigationActionSerializer adInsertionEnterMultiPageFormNavigationActionSerializer = new AdInsertionEnterMultiPageFormNavigationActionSerializer();
        INSTANCE = adInsertionEnterMultiPageFormNavigationActionSerializer;
        // Serial name of the model, this serializer and 5 elements; the names below register
        // elements 0 to 4, matching the indices used in serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.AdInsertionEnterMultiPageFormNavigationActionModel", adInsertionEnterMultiPageFormNavigationActionSerializer, 5);
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("taggingData", false);
        pluginGeneratedSerialDescriptor.k("destinationSkeleton", false);
        pluginGeneratedSerialDescriptor.k("httpMethod", false);
        pluginGeneratedSerialDescriptor.k("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 3 comes from the model's shared array, and its value is fetched through
        // getValue on each call.
        kotlin.g[] serializers = AdInsertionEnterMultiPageFormNavigationActionModel.childSerializers;
        // The same serializer object fills slots 0 and 4, title and url.
        nuc stringSerializer = nuc.a;
        // Array order must match element indices 0 to 4; taggingData is wrapped as nullable
        // because serialize writes it as a nullable element.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE), AdInsertionDestinationSkeletonModelSerializer.INSTANCE, (KSerializer) serializers[3].getValue(), stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.g[] serializers = AdInsertionEnterMultiPageFormNavigationActionModel.childSerializers;
        boolean decoding = true;
        AdInsertionDestinationSkeletonModel destinationSkeleton = null;
        String title = null;
        String url = null;
        // Bit mask of decoded elements: element i sets bit 1<<i, so a payload with only title and
        // url gives 1 | 16 = 17, which the model constructor receives.
        int seenFields = 0;
        TaggingData2 taggingData = null;
        HttpMethodModel httpMethod = null;
        while (decoding) {
            // -1 ends the loop; the other indices are accepted in any order.
            int decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;

                case 0:
                    title = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;

                case 1:
                    // The current value is passed as the previous one, so a repeated index hands
                    // the earlier result back to the decoder.
                    taggingData = (TaggingData2) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, taggingData);
                    seenFields |= 2;
                    break;

                case 2:
                    destinationSkeleton = (AdInsertionDestinationSkeletonModel) elementDecoder.decodeSerializableElement(serialDescriptor, 2, AdInsertionDestinationSkeletonModelSerializer.INSTANCE, destinationSkeleton);
                    seenFields |= 4;
                    break;

                case 3:
                    httpMethod = (HttpMethodModel) elementDecoder.decodeSerializableElement(serialDescriptor, 3, (yo3) serializers[3].getValue(), httpMethod);
                    seenFields |= 8;
                    break;

                case 4:
                    url = elementDecoder.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 16;
                    break;

                default:
                    // Any index outside 0 to 4 goes to ThrowHelper.throwUnknownField.
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // The structure is ended only after the loop sees -1, and before the model is built.
        elementDecoder.endStructure(serialDescriptor);
        // Argument order differs from element order; elements never decoded stay null and show up
        // as missing bits in seenFields.
        return new AdInsertionEnterMultiPageFormNavigationActionModel(seenFields, destinationSkeleton, taggingData, httpMethod, title, url);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // getClass() on the cast value throws NullPointerException when value is null, before
        // anything is written.
        AdInsertionEnterMultiPageFormNavigationActionModel self = (AdInsertionEnterMultiPageFormNavigationActionModel) value;
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.c(serialDescriptor);
        kotlin.g[] serializers = AdInsertionEnterMultiPageFormNavigationActionModel.childSerializers;
        // Every element is written in index order, including taggingData when it is null.
        output.encodeStringElement(serialDescriptor, 0, self.title);
        output.encodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, self.taggingData);
        output.encodeSerializableElement(serialDescriptor, 2, AdInsertionDestinationSkeletonModelSerializer.INSTANCE, self.destinationSkeleton);
        output.encodeSerializableElement(serialDescriptor, 3, (s3c) serializers[3].getValue(), self.httpMethod);
        output.encodeStringElement(serialDescriptor, 4, self.url);
        output.endStructure(serialDescriptor);
    }
}
