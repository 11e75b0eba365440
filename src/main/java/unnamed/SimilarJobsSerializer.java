/*
 * kotlinx.serialization serializer for SimilarJobsData under the serial name SIMILAR_JOBS, with
 * three elements: a nullable title string, a nullable context link list and a required similar
 * jobs list. The singleton and its descriptor are built once in the static block. The list
 * serializers come from the data class's lazy array at indexes 1 and 2. Decoding loops over
 * element indexes, records each field it sees in a bitmask, and passes the mask and values to the
 * data class constructor; encoding writes all three fields in order.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SimilarJobsSerializer implements GeneratedKSerializer {
    public static final SimilarJobsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor takes the
        // serializer as an argument.
        SimilarJobsSerializer similarJobsSerializer = new SimilarJobsSerializer();
        INSTANCE = similarJobsSerializer;
        // The element count 3 must match the three addElement calls below; false marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SIMILAR_JOBS", similarJobsSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("contextLinkList", false);
        pluginGeneratedSerialDescriptor.addElement("similarJobs", false);
        pluginGeneratedSerialDescriptor.l(new DescriptorAnnotation(13));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public SimilarJobsSerializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        kotlin.Lazy[] lazySerializers;
        lazySerializers = SimilarJobsData.childSerializers;
        // Order matches descriptor indexes 0, 1 and 2; the first two are wrapped as nullable and
        // the third is not, matching serialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PlainStringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue()), (KSerializer) lazySerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.Lazy[] lazySerializers;
        SerialDescriptor descriptor2 = getDescriptor();
        ElementDecoder c = decoder.beginStructure(descriptor2);
        lazySerializers = SimilarJobsData.childSerializers;
        // i is the bitmask of fields seen: 1 for title, 2 for the link list, 4 for similar jobs.
        // Reading all three gives 7; reading only similar jobs gives 4.
        int i = 0;
        boolean z = true;
        String str = null;
        List list = null;
        List list2 = null;
        while (z) {
            int w = c.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure marker and ends the loop.
            if (w == -1) {
                z = false;
            } else if (w == 0) {
                // The previous value is passed back, so a repeated index decodes against what was
                // already read.
                str = (String) c.decodeNullableSerializableElement(descriptor2, 0, PlainStringSerializer.INSTANCE, str);
                i |= 1;
            } else if (w != 1) {
                if (w != 2) {
                    // Indexes above 2 are rejected through throwUnknownIndex.
                    ThrowHelper.throwUnknownIndex(w);
                    return null;
                }
                list2 = (List) c.decodeSerializableElement(descriptor2, 2, (ValueDeserializer) lazySerializers[2].getValue(), list2);
                i |= 4;
            } else {
                list = (List) c.decodeNullableSerializableElement(descriptor2, 1, (ValueDeserializer) lazySerializers[1].getValue(), list);
                i |= 2;
            }
        }
        // endStructure runs after the loop so the decoder finishes the structure before the object
        // is built.
        c.endStructure(descriptor2);
        // The constructor receives the mask, which tells it which fields were present.
        return new SimilarJobsData(i, str, list, list2);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        kotlin.Lazy[] lazySerializers;
        SimilarJobsData similarJobsData = (SimilarJobsData) value;
        SerialDescriptor descriptor2 = getDescriptor();
        ElementEncoder c = encoder.beginStructure(descriptor2);
        lazySerializers = SimilarJobsData.childSerializers;
        // Fields are written in index order with the same nullability as childSerializers, so
        // similarJobs must be non-null.
        c.encodeNullableSerializableElement(descriptor2, 0, PlainStringSerializer.INSTANCE, similarJobsData.title);
        c.encodeNullableSerializableElement(descriptor2, 1, (ValueSerializer) lazySerializers[1].getValue(), similarJobsData.contextLinkList);
        c.encodeSerializableElement(descriptor2, 2, (ValueSerializer) lazySerializers[2].getValue(), similarJobsData.similarJobs);
        c.endStructure(descriptor2);
    }
}
