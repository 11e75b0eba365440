/*
 * Converts a NavigationActionModel to and from a kotlinx.serialization structure with three
 * required elements: title, taggingData and url. deserialize loops over the indexes the decoder
 * yields, stores each value and records it in a bit mask, then passes the mask and values to the
 * model's constructor. serialize writes all three elements in index order, so the two methods and
 * the descriptor must agree on index positions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NavigationActionSerializer2 implements GeneratedKSerializer {

    public static final NavigationActionSerializer2 INSTANCE = new NavigationActionSerializer2();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.NavigationActionAdInsertionJobsModel", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches element indexes. Only taggingData is nullable; title and url use the plain
        // string serializer.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        TaggingData2 taggingData2 = null;
        // Bit n of i is set when element n is read.
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // taggingData may decode to null, and the earlier value is passed back for a
                    // repeated key.
                    taggingData2 = (TaggingData2) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, taggingData2);
                    i |= 2;
                } else if (decodeElementIndex != 2) {
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    str2 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For input holding only title and url, i is 1 | 4 = 5 and taggingData stays null.
        return new NavigationActionModel(i, str, taggingData2, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NavigationActionModel value = (NavigationActionModel) obj;
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.title);
        // A null taggingData is written through the nullable path instead of being skipped.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, value.taggingData);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.url);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
