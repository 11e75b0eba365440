/*
 * Converts a navigation action model (a title, optional tagging data, a url and an optional image
 * position) to and from kotlinx.serialization formats. The static block creates the shared
 * instance and a four-element descriptor named in index order 0 to 3, which childSerializers,
 * deserialize and serialize all follow. Decoding reads elements in any order, marks each one in a
 * bit mask, and builds NavigationActionAdDetailModel from the mask and the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NavigationActionSerializer implements GeneratedKSerializer {
    public static final NavigationActionSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        NavigationActionSerializer navigationActionSerializer = new NavigationActionSerializer();
        instance = navigationActionSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.NavigationActionAdDetailModel", navigationActionSerializer, 4);
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("taggingData", false);
        pluginGeneratedSerialDescriptor.k("url", false);
        pluginGeneratedSerialDescriptor.k("imagePosition", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Elements 1 and 3 are wrapped with getNullable so they accept null. Elements 0 and 2
        // share the plain string serializer.
        KSerializer taggingDataSerializer = BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE);
        KSerializer imagePositionSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, taggingDataSerializer, stringSerializer, imagePositionSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.c(serialDescriptor);
        int i = 1;
        // Bit n marks element n as read. For example, title and url alone give 1 | 4 = 5 and leave
        // taggingData2 and num null.
        int mask = 0;
        String title = null;
        TaggingData2 taggingData2 = null;
        String url = null;
        Integer num = null;
        while (i != 0) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // The previous value of num is passed in, as kotlinx.serialization
                                // permits for repeated elements. An explicit null in the input
                                // yields null.
                                num = (Integer) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num);
                                mask |= 8;
                            } else {
                                // Indices other than -1 and 0 to 3 go to
                                // ThrowHelper.throwUnknownField, and no model is built.
                                ThrowHelper.throwUnknownField(index);
                                return null;
                            }
                        } else {
                            url = structureDecoder.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        taggingData2 = (TaggingData2) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, taggingData2);
                        mask |= 2;
                    }
                } else {
                    title = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                // -1 is the end-of-structure index, which stops the loop.
                i = 0;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new NavigationActionAdDetailModel(mask, title, taggingData2, url, num);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NavigationActionAdDetailModel navigationActionAdDetailModel = (NavigationActionAdDetailModel) obj;
        // A null model fails here before any element is encoded.
        navigationActionAdDetailModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.c(serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 0, navigationActionAdDetailModel.title);
        // Nullable elements go through encodeNullableSerializableElement with the same serializers
        // used for decoding, so a null taggingData or imagePosition is written as null.
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, navigationActionAdDetailModel.taggingData);
        structureEncoder.encodeStringElement(serialDescriptor, 2, navigationActionAdDetailModel.url);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, navigationActionAdDetailModel.imagePosition);
        structureEncoder.endStructure(serialDescriptor);
    }
}
