/*
 * Reads and writes AdInsertionStepNavigationActionModel as a five-element structure: title,
 * taggingData, httpMethod, destinationSkeleton and url. The descriptor built in the static block
 * fixes those indexes, and childSerializers, deserialize and serialize must use them in the same
 * order. The httpMethod serializer is not referenced directly. It comes from slot 2 of the model's
 * lazy childSerializers array, so all three methods resolve the same instance. deserialize builds
 * a bit mask of the elements it has seen and passes it to the model's constructor.
 */
package unnamed;

import at.syrodor.models_new.common.navigation.HttpMethodModel;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionStepNavigationActionModelSerializer implements GeneratedKSerializer {

    /**
     * INSTANCE is initialized before the static block, which hands it to the descriptor as the
     * owning serializer.
     */
    public static final AdInsertionStepNavigationActionModelSerializer INSTANCE = new AdInsertionStepNavigationActionModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Five elements, none flagged optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.AdInsertionStepNavigationActionModel", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        pluginGeneratedSerialDescriptor.addElement("httpMethod", false);
        pluginGeneratedSerialDescriptor.addElement("destinationSkeleton", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only index 2 of this lazy array is read here, and calling getValue on it creates the
        // HTTP method serializer.
        Lazy[] lazySerializers = AdInsertionStepNavigationActionModel.childSerializers;
        Object[] arr_object = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        arr_object[0] = stringSerializer;
        // taggingData is the only element wrapped as nullable.
        arr_object[1] = BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE);
        arr_object[2] = lazySerializers[2].getValue();
        arr_object[3] = AdInsertionDestinationSkeletonModelSerializer.INSTANCE;
        arr_object[4] = stringSerializer;
        // The array is built as Object[] but is created as KSerializer[], so this cast succeeds.
        return (KSerializer[])arr_object;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AdInsertionStepNavigationActionModelSerializer.descriptor;
        // Every element read below goes through this decoder, and endStructure closes it after the
        // loop.
        ElementDecoder elementDecoder = decoder.c(descriptor);
        Lazy[] lazySerializers = AdInsertionStepNavigationActionModel.childSerializers;
        boolean done = true;
        // The bits are 1 for title, 2 for taggingData, 4 for httpMethod, 8 for destinationSkeleton
        // and 16 for url. When all five appear, the mask is 31.
        int mask0 = 0;
        AdInsertionDestinationSkeletonModel skeleton = null;
        TaggingDataModel taggingData = null;
        HttpMethodModel httpMethodModel = null;
        String title = null;
        String url = null;
        while(done) {
            int elementIndex = elementDecoder.decodeElementIndex(descriptor);
            if(elementIndex == -1) {
                done = false;
                // An index of -1 signals that the structure has no more elements.
                continue;
            }
            if(elementIndex == 0) {
                title = elementDecoder.decodeStringElement(descriptor, 0);
                mask0 = mask0 | 1;
                continue;
            }
            if(elementIndex == 1) {
                // The current taggingData is passed as the previous value. A null read still sets
                // bit 2, because the element was present.
                taggingData = (TaggingDataModel)elementDecoder.decodeNullableSerializableElement(descriptor, 1, TaggingDataModelSerializer.INSTANCE, taggingData);
                mask0 = mask0 | 2;
                continue;
            }
            if(elementIndex == 2) {
                // This uses the same lazily created serializer that childSerializers reports for
                // index 2.
                httpMethodModel = (HttpMethodModel)elementDecoder.decodeSerializableElement(descriptor, 2, (ValueDeserializer)lazySerializers[2].getValue(), httpMethodModel);
                mask0 = mask0 | 4;
                continue;
            }
            if(elementIndex == 3) {
                skeleton = (AdInsertionDestinationSkeletonModel)elementDecoder.decodeSerializableElement(descriptor, 3, AdInsertionDestinationSkeletonModelSerializer.INSTANCE, skeleton);
                mask0 = mask0 | 8;
                continue;
            }
            if(elementIndex == 4) {
                url = elementDecoder.decodeStringElement(descriptor, 4);
                mask0 = mask0 | 16;
                continue;
            }
            // Indexes above 4 are routed to ThrowHelper.throwUnknownField.
            ThrowHelper.throwUnknownField(elementIndex);
            return null;
        }
        elementDecoder.endStructure(descriptor);
        // Arguments follow the constructor's order (mask, skeleton, taggingData, httpMethod,
        // title, url), which is not the element order.
        return new AdInsertionStepNavigationActionModel(mask0, skeleton, taggingData, httpMethodModel, title, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AdInsertionStepNavigationActionModelSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // Passing anything other than AdInsertionStepNavigationActionModel fails here with
        // ClassCastException.
        AdInsertionStepNavigationActionModel model = (AdInsertionStepNavigationActionModel)object;
        SerialDescriptor descriptor = AdInsertionStepNavigationActionModelSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.c(descriptor);
        Lazy[] lazySerializers = AdInsertionStepNavigationActionModel.childSerializers;
        elementEncoder.encodeStringElement(descriptor, 0, model.title);
        // This goes through the nullable path, so a null taggingData is written as null rather
        // than rejected.
        elementEncoder.encodeNullableSerializableElement(descriptor, 1, TaggingDataModelSerializer.INSTANCE, model.taggingData);
        // This uses the same lazy slot-2 serializer as deserialize, so the written form and the
        // read form match.
        elementEncoder.encodeSerializableElement(descriptor, 2, (ValueSerializer)lazySerializers[2].getValue(), model.httpMethod);
        elementEncoder.encodeSerializableElement(descriptor, 3, AdInsertionDestinationSkeletonModelSerializer.INSTANCE, model.destinationSkeleton);
        elementEncoder.encodeStringElement(descriptor, 4, model.url);
        elementEncoder.endStructure(descriptor);
    }
}
