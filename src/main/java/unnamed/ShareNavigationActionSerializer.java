/*
 * Converts ShareNavigationActionModel to and from kotlinx.serialization encoders through a
 * four-element descriptor: title, taggingData, text and url. deserialize reads elements in
 * whatever order the decoder yields them and records which ones arrived in a bit mask passed to
 * the model's constructor. serialize always writes all four elements in index order.
 * childSerializers must list its serializers in the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ShareNavigationActionSerializer implements GeneratedKSerializer {
    public static final ShareNavigationActionSerializer INSTANCE = new ShareNavigationActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indices 0 to 3 follow the addElement order below, and the false flag marks each
        // element as not optional. Decoding and encoding both rely on these indices.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.ShareNavigationActionModel", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        TaggingDataModelSerializer taggingDataModelSerializer = TaggingDataModelSerializer.INSTANCE;
        // Only taggingData is wrapped as nullable; the three string elements use StringSerializer
        // as is.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(taggingDataModelSerializer), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.c(serialDescriptor);
        String str2 = null;
        boolean z = true;
        int i10 = 0;
        String str3 = null;
        String str4 = null;
        TaggingData2 taggingData2 = null;
        while (z) {
            // A value of -1 means no elements remain and ends the loop. An index that arrives
            // again overwrites the earlier value.
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str2 = composite.decodeStringElement(serialDescriptor, 0);
                // Each element sets its own bit: title 1, taggingData 2, text 4 and url 8. For
                // example, input with only title and url yields a mask of 9.
                i10 |= 1;
            } else if (decodeElementIndex == 1) {
                taggingData2 = (TaggingData2) composite.decodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, taggingData2);
                i10 |= 2;
            } else if (decodeElementIndex == 2) {
                str4 = composite.decodeStringElement(serialDescriptor, 2);
                i10 |= 4;
            } else if (decodeElementIndex != 3) {
                // An index outside 0 to 3 goes to ThrowHelper.throwUnknownField; the return null
                // after it runs only if that call returns.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                str3 = composite.decodeStringElement(serialDescriptor, 3);
                i10 |= 8;
            }
        }
        // endStructure must close the composite obtained from decoder.c before the model is built.
        composite.endStructure(serialDescriptor);
        // The argument order differs from the index order: mask, taggingData, title, text, url.
        // Here str4 holds text and str3 holds url.
        return new ShareNavigationActionModel(i10, taggingData2, str2, str4, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ShareNavigationActionModel shareNavigationActionModel = (ShareNavigationActionModel) obj;
        // getClass() makes a null model throw before anything is written.
        shareNavigationActionModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.c(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, shareNavigationActionModel.title);
        // taggingData goes through the nullable path, so a null value is encoded instead of being
        // rejected.
        composite.encodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, shareNavigationActionModel.taggingData);
        composite.encodeStringElement(serialDescriptor, 2, shareNavigationActionModel.text);
        composite.encodeStringElement(serialDescriptor, 3, shareNavigationActionModel.url);
        composite.endStructure(serialDescriptor);
    }
}
