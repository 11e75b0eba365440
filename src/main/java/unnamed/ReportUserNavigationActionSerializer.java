/*
 * kotlinx.serialization serializer for ReportUserNavigationActionModel, shared through INSTANCE.
 * The descriptor built in the static block fixes four elements in index order: title, taggingData,
 * reportUrl and reportReasonsUrl. deserialize reads elements in whatever order the decoder gives
 * them and records which ones arrived in a bit mask. The mask and the values then go to the model
 * constructor. serialize writes all four in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReportUserNavigationActionSerializer implements GeneratedKSerializer {
    public static final ReportUserNavigationActionSerializer INSTANCE;

    /**
     * Element indexes 0 to 3 in this descriptor must match the order in childSerializers,
     * deserialize and serialize.
     */
    private static final SerialDescriptor descriptor;

    public ReportUserNavigationActionSerializer() {
        
    }

    @Override
    public KSerializer[] childSerializers() {
        // Serializers listed in element order. Index 1 is wrapped as nullable, so a null
        // taggingData can be written and read.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor2);
        boolean decoding = true;
        // i is a presence mask with one bit per element read: 1 for title, 2 for taggingData, 4
        // for reportUrl and 8 for reportReasonsUrl. Reading all four gives 15, and it is handed to
        // the model constructor.
        int i = 0;
        String string = null;
        String string2 = null;
        String string3 = null;
        TaggingData2 taggingData = null;

        while (decoding) {
            // The decoder picks the order of elements; -1 means the structure has no more elements
            // and ends the loop.
            int q = elementDecoder.decodeElementIndex(descriptor2);
            switch (q) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    string = elementDecoder.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    // The value decoded so far is passed in as the previous value for this
                    // element.
                    taggingData = (TaggingData2) elementDecoder.decodeNullableSerializableElement(
                            descriptor2,
                            1,
                            TaggingDataModelSerializer.INSTANCE,
                            taggingData);
                    i |= 2;
                    break;
                case 2:
                    string2 = elementDecoder.decodeStringElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    string3 = elementDecoder.decodeStringElement(descriptor2, 3);
                    i |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 is handed to throwUnknownField.
                    ThrowHelper.throwUnknownField(q);
                    return null;
            }
        }
        // The structure is closed only after the loop ends normally on -1.
        elementDecoder.endStructure(descriptor2);
        return new ReportUserNavigationActionModel(i, string, taggingData, string2, string3);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ReportUserNavigationActionModel reportUserNavigationActionModel = (ReportUserNavigationActionModel) value;
        SerialDescriptor descriptor2 = descriptor;

        ElementEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        compositeEncoder.encodeStringElement(descriptor2, 0, reportUserNavigationActionModel.title);
        // taggingData goes through the nullable path, so null is allowed. The three strings are
        // written unconditionally.
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, TaggingDataModelSerializer.INSTANCE, reportUserNavigationActionModel.taggingData);
        compositeEncoder.encodeStringElement(descriptor2, 2, reportUserNavigationActionModel.reportUrl);
        compositeEncoder.encodeStringElement(descriptor2, 3, reportUserNavigationActionModel.reportReasonsUrl);
        compositeEncoder.endStructure(descriptor2);
    }

    static {

        ReportUserNavigationActionSerializer ReportUserNavigationActionSerializer = new ReportUserNavigationActionSerializer();
        INSTANCE = ReportUserNavigationActionSerializer;
        // Serial name and element count 4. Each k call adds the next element index, and false
        // marks none of these four as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.ReportUserNavigationActionModel", ReportUserNavigationActionSerializer, 4);
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("taggingData", false);
        pluginGeneratedSerialDescriptor.k("reportUrl", false);
        pluginGeneratedSerialDescriptor.k("reportReasonsUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
