/*
 * kotlinx serializer for a two-element model whose elements are a nullable page view event and a
 * nullable list of user events. A static descriptor names the elements in index order, and
 * deserialize reads them by index into a model along with a mask of which were present. serialize
 * delegates element writing to the model's own write method between opening and closing the
 * structure.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WelredorTaggingDataModelSerializer implements GeneratedSerializer {
    public static final WelredorTaggingDataModelSerializer INSTANCE = new WelredorTaggingDataModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.tagging.WelredorTaggingDataModel", INSTANCE, 2);
        // Registration order sets indices 0 and 1, which the index switch in deserialize depends
        // on.
        generatedDescriptor.k("pageViewEvent", false);
        generatedDescriptor.k("userEvents", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both element serializers are wrapped as nullable; the list one is taken lazily from slot
        // 1 of the model's shared array.
        return new KSerializer[]{SerializerUtils.nullableOf(WelredorPageViewEventModelSerializer.INSTANCE), SerializerUtils.nullableOf((KSerializer) WelredorTaggingDataModel.childSerializers[1].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        StructureDecoder c = decoder.c(descriptor2);
        Lazy[] serializers = WelredorTaggingDataModel.childSerializers;
        boolean reading = true;
        // Bit 1 marks the page view event and bit 2 the user events; a payload with only
        // userEvents yields 2.
        int seenMask = 0;
        WelredorPageViewEventModel welredorPageViewEventModel = null;
        List list = null;
        while (reading) {
            // Indices arrive until -1; a repeated index decodes again with the previous value
            // passed in.
            int n = c.decodeElementIndex(descriptor2);
            if (n != -1) {
                if (n != 0) {
                    if (n != 1) {
                        // Any index other than 0, 1 or -1 goes to the helper and the method
                        // returns null.
                        ThrowHelper.throwUnknownElement(n);
                        return null;
                    }
                    list = (List) c.decodeNullableSerializableElement(descriptor2, 1, (Deserializer) serializers[1].getValue(), list);
                    seenMask |= 2;
                } else {
                    welredorPageViewEventModel = (WelredorPageViewEventModel) c.decodeNullableSerializableElement(descriptor2, 0, WelredorPageViewEventModelSerializer.INSTANCE, welredorPageViewEventModel);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        c.endStructure(descriptor2);
        return new WelredorTaggingDataModel(seenMask, welredorPageViewEventModel, list, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor2 = getDescriptor();
        StructureEncoder c = encoder.c(descriptor2);
        WelredorTaggingDataModel.write$Self$models_new((WelredorTaggingDataModel) value, c, descriptor2);
        c.endStructure(descriptor2);
    }
}
