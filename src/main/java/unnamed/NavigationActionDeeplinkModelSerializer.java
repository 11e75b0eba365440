/*
 * Converts NavigationActionDeeplinkModel to and from any kotlinx format through a fixed
 * three-element descriptor: title at index 0 and url at index 2 as plain strings, and a nullable
 * tagging-data object at index 1. The static block builds one shared instance and fills the
 * descriptor, and childSerializers lists the element serializers in that same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NavigationActionDeeplinkModelSerializer implements GeneratedSerializer {
    public static final NavigationActionDeeplinkModelSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        NavigationActionDeeplinkModelSerializer navigationActionDeeplinkModelSerializer = new NavigationActionDeeplinkModelSerializer();
        instance = navigationActionDeeplinkModelSerializer;
        // The count 3 must equal the addElement calls that follow, and each element is registered
        // with false as its optional flag.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.NavigationActionDeeplinkModel", navigationActionDeeplinkModelSerializer, 3);
        descriptor2.addElement("title", false);
        descriptor2.addElement("taggingData", false);
        descriptor2.addElement("url", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean reading = true;
        // flags records which elements were decoded, one bit per index (1 << index). A payload
        // with only title and url gives 1 | 4 = 5, and the value goes to the model constructor
        // unchanged.
        int flags = 0;
        String title = null;
        TaggingDataModel taggingData = null;
        String url = null;
        while (reading) {
            // The loop ends when decodeElementIndex returns -1. An index outside 0..2 goes to
            // ThrowHelper.throwUnknownField, and a repeated index reassigns its variable and sets
            // the same bit again.
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            url = input.decodeStringElement(serialDesc, 2);
                            flags |= 4;
                        } else {
                            ThrowHelper.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        taggingData = (TaggingDataModel) input.decodeNullableSerializableElement(serialDesc, 1, TaggingDataModelSerializer.INSTANCE, taggingData);
                        flags |= 2;
                    }
                } else {
                    title = input.decodeStringElement(serialDesc, 0);
                    flags |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDesc);
        return new NavigationActionDeeplinkModel(flags, title, taggingData, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NavigationActionDeeplinkModel self = (NavigationActionDeeplinkModel) obj;
        // getClass acts as a null check, so a null model throws NullPointerException before any
        // output is started.
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // All three elements are written in index order, and tagging data goes through the
        // nullable wrapper so a null value is accepted.
        output.encodeStringElement(serialDesc, 0, self.title);
        output.encodeNullableSerializableElement(serialDesc, 1, TaggingDataModelSerializer.INSTANCE, self.taggingData);
        output.encodeStringElement(serialDesc, 2, self.url);
        output.endStructure(serialDesc);
    }
}
