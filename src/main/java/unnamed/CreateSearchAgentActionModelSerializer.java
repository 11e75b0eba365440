/*
 * Converts a CreateSearchAgentActionModel to and from any kotlinx.serialization format as a
 * structure of four elements: title, taggingData, createUrl and optionsUrl. The single shared
 * INSTANCE owns a descriptor that the static block builds once. The element indices 0 to 3 fixed
 * there are used in the same way by childSerializers, serialize and deserialize, so reordering the
 * addElement calls would shift every index. Only taggingData may be null; the other three elements
 * are plain strings.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateSearchAgentActionModelSerializer implements PluginSerializer {
    public static final CreateSearchAgentActionModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CreateSearchAgentActionModelSerializer createSearchAgentActionModelSerializer = new CreateSearchAgentActionModelSerializer();
        INSTANCE = createSearchAgentActionModelSerializer;
        // The 4 is the element count, and it must match both the addElement calls below and the
        // index branches in deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.CreateSearchAgentActionModel", createSearchAgentActionModelSerializer, 4);
        // The false argument marks each element as not optional in the descriptor.
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("taggingData", false);
        generatedDescriptor.addElement("createUrl", false);
        generatedDescriptor.addElement("optionsUrl", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array is ordered by element index: 0 is a string, 1 is a nullable TaggingData, and 2
        // and 3 are strings.
        KSerializer taggingDataSerializer = BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE);
        StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, taggingDataSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor2);
        boolean decoding = true;
        // Each decoded element sets one bit: title 1, taggingData 2, createUrl 4 and optionsUrl 8.
        // Input with all four elements yields 15, and input missing optionsUrl yields 7. The
        // finished mask is handed to the model's constructor.
        int mask = 0;
        String title = null;
        TaggingData2 taggingData = null;
        String createUrl = null;
        String optionsUrl = null;
        while (decoding) {
            // Elements may arrive in any order, and an index of -1 means the structure has no more
            // elements.
            int index = elementDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                title = elementDecoder.decodeStringElement(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                // The earlier taggingData value is passed in, so a repeated key is decoded with
                // the previous value available.
                taggingData = (TaggingData2) elementDecoder.decodeNullableSerializableElement(descriptor2, 1, TaggingDataModelSerializer.INSTANCE, taggingData);
                mask |= 2;
            } else if (index == 2) {
                createUrl = elementDecoder.decodeStringElement(descriptor2, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index other than 0 to 3 goes to throwUnknownField instead of being
                    // decoded.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                optionsUrl = elementDecoder.decodeStringElement(descriptor2, 3);
                mask |= 8;
            }
        }
        elementDecoder.endStructure(descriptor2);
        return new CreateSearchAgentActionModel(mask, taggingData, title, createUrl, optionsUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateSearchAgentActionModel model = (CreateSearchAgentActionModel) value;
        SerialDescriptor descriptor2 = getDescriptor();
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor2);
        // All four elements are written every time, in index order, and taggingData is written
        // even when it is null.
        elementEncoder.encodeStringElement(descriptor2, 0, model.title);
        elementEncoder.encodeNullableSerializableElement(descriptor2, 1, TaggingDataModelSerializer.INSTANCE, model.taggingData);
        elementEncoder.encodeStringElement(descriptor2, 2, model.createUrl);
        elementEncoder.encodeStringElement(descriptor2, 3, model.optionsUrl);
        elementEncoder.endStructure(descriptor2);
    }
}
